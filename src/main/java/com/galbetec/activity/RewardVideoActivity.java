/*
 * Loads one rewarded video as soon as the activity is created, shows it once the load succeeds,
 * then reports the outcome to a Lua function whose handle arrives in the launching intent. The ad
 * listener drives everything. A load success starts playback, and completion shows a reward dialog
 * and sends "1". A load or playback failure shows an error dialog and sends "0", while a close or
 * a back press just finishes. Each dialog finishes the activity only when its button is pressed,
 * but the Lua call is posted to the GL thread at once and does not wait for the button.
 */
package com.galbetec.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;

import com.remotedigital.sdk.base.RdSdkHelper;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class RewardVideoActivity extends Activity {
	
	private static final String TAG = RewardVideoActivity.class.getSimpleName();
	
    private VivoVideoAd mVivoVideoAd;
    
    private RewardVideoActivity m_instance;
    /**
     * Lua function handle passed back through Cocos2dxLuaJavaBridge; it stays 0 when the intent
     * carries no "callback" extra.
     */
    private int iCallback = 0;
    
    private static final String REWARD_AD_FAILED = "请求视频失败";      //奖励请求失败
    private static final String REWARD_TOAST_TEXT = "完成任务、奖励已发放";    //奖励已发放
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        iCallback = getIntent().getIntExtra("callback", 0);

        m_instance = this;
        
        requestVideoAd();   //请求下载广告
    }
    
    public void requestVideoAd() {
    	//正式广告
        VideoAdParams.Builder builder = new VideoAdParams.Builder("YOUR_REWARD_VIDEO_POSITION_ID"); //请求视频广告
        // The listener field is assigned by its initializer when the activity object is
        // constructed, so it is already set here. loadAd only starts the request, and the result
        // arrives later through onAdLoad or onAdFailed.
        mVivoVideoAd = new VivoVideoAd(this, builder.build(), mVideoAdListener);
        mVivoVideoAd.loadAd();
    }
    
    public void playVideoAd() {
    	// Within this class it is called only from onAdLoad, after requestVideoAd created the ad
    	// object.
    	if (mVivoVideoAd != null) {
    		//正式广告
    		mVivoVideoAd.showAd(this);
    	}else {
            Log.d(TAG, "本地没有广告");
        }
    }
    
    private VideoAdListener mVideoAdListener = new VideoAdListener() {
		
		@Override
		public void onVideoStart() {            
			Log.v(TAG, "onVideoStart");
		}
		
		@Override
		public void onVideoError(String msg) {
			Log.d(TAG, "视频播放错误：" + msg);
			// A failed playback ends like a failed request: a dialog, and "0" sent to Lua.
			onAdFailed(msg);
		}
		
		@Override
		public void onRewardVerify() {
			Log.v(TAG, "onRewardVerify");
		}
		
		@Override
		public void onVideoCompletion() {
			Log.d(TAG, "视频播放完成!");
			new AlertDialog.Builder(m_instance)
	        .setCancelable(false)
	        .setTitle("获取奖励提示")
	        .setMessage(REWARD_TOAST_TEXT)
	        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
	                public void onClick(DialogInterface dialog, int id) {
	                        dialog.dismiss();      
	                        finish();
	                }
	        }).create().show();
			
			// The Lua call is posted to the Cocos2d-x GL thread rather than made on this thread.
			// It goes out right away, before the user dismisses the dialog above.
			RdSdkHelper.getAppActivity().runOnGLThread(new Runnable() {
	    		@Override
	    		public void run() {
	    			Cocos2dxLuaJavaBridge.callLuaFunctionWithString(m_instance.iCallback, "1");   //调用此方法，通知上层广告播放完毕
	    		}
	    	});
		}
		
		@Override
		public void onVideoClose(int position) {
			Log.d(TAG, "视频播放被用户中断");
			// Closing the video ends the activity without any call to Lua, so the Lua side gets
			// neither "1" nor "0" on this path.
			finish();
		}
		
		@Override
		public void onVideoCached() {
			Log.v(TAG, "onVideoCached");
		}
		
		@Override
		public void onRequestLimit() {
			Log.v(TAG, "onRequestLimit");
		}
		
		@Override
		public void onVideoCloseAfterComplete() {
			Log.d(TAG, "视频播放完成回到游戏界面, 开始发放奖励!");
		}
		
		@Override
		public void onNetError(String msg) {
			Log.d(TAG, msg);
		}
		
		@Override
		public void onFrequency() {
			Log.d(TAG, "广告请求过于频繁");
		}
		
		@Override
		public void onAdLoad() {
			Log.d(TAG, "广告请求成功");
			// Playback starts as soon as the load finishes, with no further call needed from the
			// game.
			playVideoAd();
		}
		
		@Override
		public void onAdFailed(String msg) {
			Log.d(TAG, "广告请求失败：" + msg);
            new AlertDialog.Builder(m_instance)
            .setCancelable(false)
            .setTitle("提示")
            .setMessage(REWARD_AD_FAILED)
            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();      
                            finish();
                    }
            }).create().show();
            RdSdkHelper.getAppActivity().runOnGLThread(new Runnable() {
                @Override
                public void run() {
                   Cocos2dxLuaJavaBridge.callLuaFunctionWithString(m_instance.iCallback, "0");   //调用此方法，通知上层广告未加载
                }
            });
		}
	};
	
	@Override
    public void onBackPressed() {
        finish();
    }
}
