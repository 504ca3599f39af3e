/*
 * Creates a vivo banner ad for the activity it is given and, if the SDK returns a view, pins that
 * view to the bottom of the activity's content area. The ad is built from the parameters set in
 * getBuilder and reports its events to mIAdListener, which only logs them. destroy should be
 * called when the banner is no longer wanted: it detaches the view from whatever parent holds it,
 * then releases the ad.
 */
package com.galbetec;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;

public class AdBanner {
    private static final String TAG = "BannerTopActivity";


    private VivoBannerAd mBannerAd;

    public AdBanner(Activity activity) {
        BannerAdParams.Builder builder = getBuilder();

        // mIAdListener is already set here even though it is declared further down, because
        // instance field initializers run before the constructor body.
        mBannerAd = new VivoBannerAd(activity, builder.build(), mIAdListener);


        View view = mBannerAd.getAdView();
        // getAdView may return null; in that case nothing is attached and the banner never appears
        // on screen.
        if (null != view) {

            // 将广告放在屏幕底部
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, //宽度
                    100, //高度
                    Gravity.BOTTOM);

            // addContentView layers the view over the existing content instead of replacing it;
            // the height of 100 is in pixels, so the bar's physical size depends on screen
            // density.
            activity.addContentView(view, lp);
        }
    }

    /**
     * 构建横幅广告参数
     */
    private BannerAdParams.Builder getBuilder() {
        // 參數：廣告位ID
        BannerAdParams.Builder builder = new BannerAdParams.Builder("YOUR_BANNER_POSITION_ID");
        // 可選設置參數，設置廣告的刷新頻率（秒）
        builder.setRefreshIntervalSeconds(15);

        // 可選設置参数，设置返回按钮信息
        builder.setBackUrlInfo(new BackUrlInfo("", "我是Banner的 btn_Name"));
        // The ad refreshes every 15 seconds.
        return builder;
    }

    public void destroy(){
        closeBottomAd();
    }



    /**
     * 关闭横幅广告
     */
    private void closeBottomAd() {
        if (mBannerAd != null) {
            View view = mBannerAd.getAdView();
            //移除广告视图，释放广告资源
            if (view != null && view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            // The view is removed from its parent first, so the activity layout no longer holds a
            // view whose ad has been released.
            mBannerAd.destroy();
        }
    }

    /**
     * Every callback only writes to the logs under TAG; no state changes in response to an event.
     */
    private IAdListener mIAdListener = new IAdListener() {
        // 当广告展示时触发
        @Override
        public void onAdShow() {
            VOpenLog.d(TAG, "onAdShow: Bottom");
        }

        // 当服务拉取广告失败时触发
        @Override
        public void onAdFailed(VivoAdError galbeTecError) {
            VOpenLog.d(TAG, "reason: Bottom" + galbeTecError);
            Log.d(TAG, galbeTecError.toString());
        }

        // 当广告准备就绪时触发
        @Override
        public void onAdReady() {
            VOpenLog.d(TAG, "onAdReady: Bottom");
        }

        // 当广告被点击时触发
        @Override
        public void onAdClick() {
            VOpenLog.d(TAG, "onAdClick: Bottom");
        }

        // 当广告被关闭时触发
        @Override
        public void onAdClosed() {
            VOpenLog.d(TAG, "onAdClosed: Bottom");
        }
    };

}
