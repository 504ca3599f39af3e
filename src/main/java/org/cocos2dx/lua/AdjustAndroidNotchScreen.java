/*
 * Works out a notch height for the top of the screen, picking a detection method by the
 * Build.BRAND string. Four brand names each get a probe, either a reflected system property, a
 * reflected device class or a package-manager system feature. When a probe reports a notch, the
 * height comes from the framework status bar dimension or, for one brand, from a reflected
 * notch-size array. One further brand name yields 0 with no check. Every other case falls back to
 * the screen's aspect ratio. The reflective probes catch their failures and report no notch or
 * zeros instead of throwing.
 */
package org.cocos2dx.lua;

import android.graphics.Point;
import android.os.Build;
import android.util.Log;
import android.view.Display;

import com.remotedigital.sdk.base.RdSdkHelper;

import java.lang.reflect.Method;

public class AdjustAndroidNotchScreen
{

	public static final int ROUNDED_IN_SCREEN_VOIO = 0x00000008;        //是否有圆角
	public static final int NOTCH_IN_SCREEN_VOIO = 0x00000020;          //判断是否刘海屏

	/**
	 * 根据当前设备来适配刘海高度
	 * @return 刘海高度
	 */
	static public int hasIphoneAdjustNotchScreenHeight()
	{
		int notchHeight = 0;
		String brand = android.os.Build.BRAND;
		String model = android.os.Build.MODEL;
		String displayStr = android.os.Build.DISPLAY;

		Log.e("brand:",brand);
		Log.e("model:",model);
		Log.e("displayStr:",displayStr);

		// Brand and probe are joined with &&, so a listed brand whose probe finds no notch falls
		// through the remaining tests to the final else and gets the aspect-ratio check. The
		// comparisons are case-sensitive, and the "samsung" branch is empty, which leaves 0.
		if (brand.equals("Xiaomi") && hasNotchInXiaomi())
		{
			//小米
			notchHeight = getStatusBarHeight();
		}
		else if (brand.equals("vivo") && hasNotchInScreenAtVoio())
		{
			//vio
			notchHeight = getStatusBarHeight();
		}else if (brand.equals("OPPO") && hasNotchInOppo())
		{
			//oppo
			notchHeight = getStatusBarHeight();
		}else if(brand.equals("HUAWEI") && hasNotchInHuawei())
		{
			//华为
			notchHeight = getNotchSizeHuawei()[1];
		}
		else if(brand.equals("samsung")){

		}
		else
		{
			// 默认刘海屏试取全屏参数
			Display display = RdSdkHelper.getAppActivity().getWindowManager().getDefaultDisplay();
			Point point = new Point();
			//获得包括虚拟功能键的整个屏幕的高度和宽度
			display.getRealSize(point);
			float width = point.x;
			float height = point.y;
			System.out.println("width-display :" + width);
			System.out.println("heigth-display :" + height);
			float scale = height / width;
			// The ratio is height over width as reported for the current rotation. 1080x2340 gives
			// about 2.17 and so 44, while 1080x1920 gives about 1.78 and stays 0.
			if (scale > 2.0) {
				notchHeight = 44;
			}

		}

		Log.e("zh_wj notchHeight:", String.valueOf(notchHeight));

		return notchHeight;
	}
	
	/**
	 * 判断是否是刘海屏 小米
	 */
	static public boolean hasNotchInXiaomi() {
	    String ret = getProperty("ro.miui.notch", "0");
	    // Only the exact string "1" counts as a notch; any other value, including the fallback,
	    // means none.
	    if ("1".equals(ret)) {
	        return true;
	    }
	    return false;
	}
	
	static public String getProperty(String property, String defaultValue) {
		try {
			Class<?> spClz = Class.forName("android.os.SystemProperties");
			Method method = spClz.getMethod("get", String.class, String.class);
			// SystemProperties.get is static, so the class object passed as receiver is ignored.
			// Any exception or error skips this return and yields defaultValue.
			return (String) method.invoke(spClz, property, "unknown");
		} catch (Exception e) {
			e.printStackTrace();
		}catch (Throwable temp) {
		}
 	   return defaultValue;
	}

	static public boolean hasNotchInOppo()
	{
		return RdSdkHelper.getAppActivity().getPackageManager().hasSystemFeature("com.remotedigital.games.stw.nearme.gamecenter");
	}

	public static boolean hasNotchInScreenAtVoio (){
		boolean ret = false;
		try {
			ClassLoader classLoader = RdSdkHelper.getAppActivity().getClassLoader();
			// Loaded through the activity's class loader. Where the class does not exist, the
			// ClassNotFoundException branch logs and ret stays false.
			Class FtFeature = classLoader.loadClass("com.util.FtFeature");
			Method method = FtFeature.getMethod("isFeatureSupport", int.class);
			if (method != null )
			{
				// Boolean.TRUE.equals treats a null or non-Boolean return as false;
				// NOTCH_IN_SCREEN_VOIO is the flag passed in.
				if (Boolean.TRUE.equals(method.invoke(FtFeature,NOTCH_IN_SCREEN_VOIO))){
					ret = true;
				}
			}
		} catch (ClassNotFoundException e) {
			Log.e("test", "hasNotchInScreen ClassNotFoundException");
		} catch (NoSuchMethodException e) {
			Log.e("test", "hasNotchInScreen NoSuchMethodException");
		} catch (Exception e) {
			Log.e("test", "hasNotchInScreen Exception");
		}
		catch (Throwable temp  ){

		}
		return ret;
	}

	/**
	 * 判断是否是刘海屏 华为
	 */
	static public  boolean hasNotchInHuawei() {
		boolean ret = false;
		try {
			ClassLoader classLoader = RdSdkHelper.getAppActivity().getClassLoader();
			Class HWNotchSizeUtil = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
			Method method = HWNotchSizeUtil.getMethod("hasNotchInScreen");
			if (method != null)
			{
				if (Boolean.TRUE.equals(method.invoke(HWNotchSizeUtil))){
					ret = true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}


	/**
	 * 获取刘海屏数据
	 */
	static public  int[] getNotchSizeHuawei() {
		// Stays {0, 0} if class lookup or method lookup fails, so the caller's index 1 then reads
		// 0.
		int[] ret = new int[]{0, 0};
		try {
			ClassLoader classLoader = RdSdkHelper.getAppActivity().getClassLoader();
			Class HWNotchSizeUtil = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
			Method method = HWNotchSizeUtil.getMethod("getNotchSize");
			ret = (int[]) method.invoke(HWNotchSizeUtil);
		} catch (ClassNotFoundException e) {
			Log.e("test", "getNotchSize ClassNotFoundException");
		} catch (NoSuchMethodException e) {
			Log.e("test", "getNotchSize NoSuchMethodException");
		} catch (Exception e) {
			Log.e("test", "getNotchSize Exception");
		}
		catch (Throwable temp  ){

		}
		return ret;
	}

	static private int getStatusBarHeight() {
		int result = 0;
		// getIdentifier returns 0 when the framework has no such dimen, which keeps the result at
		// 0. Otherwise getDimensionPixelSize converts the dimension to whole pixels.
		int resourceId =RdSdkHelper.getAppActivity().getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
			result =RdSdkHelper.getAppActivity().getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}

}
