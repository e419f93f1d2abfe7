/*
 * Bridges the game's native code and the Android platform through static methods. setActivity must
 * run first, because it stores the Context, creates the IAPListener and initialises the Purchase
 * singleton that startPay and the device queries rely on. startPay records the fee id and places
 * an order. The listener's billing result then returns through runNativeCallback, which queues
 * payResultNative on the GL thread with that result and fee id. The remaining methods report
 * device, package and network details, and some return fixed values.
 */
package com.valritro.crazybird.mm2015;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import mm.purchasesdk.Purchase;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class JniHelper {
	
	private static IAPListener mListener;
	private static Purchase mPurchase;
	public static Context mActivity;
	
	public static native void payResultNative(int result, int feeType);
	
	public static native void exitGameNative();
	
	public static void setActivity(Context context){
		mActivity = context;
		mListener = new IAPListener(mActivity);
		mPurchase = Purchase.getInstance();
		// setAppInfo and init are caught separately, so a failure in setAppInfo still lets init
		// run; both errors are only printed.
		try {
			mPurchase.setAppInfo("YOUR_APP_ID", "YOUR_APP_KEY");
		} catch (Exception e1) {
			e1.printStackTrace();
		} 
		try {
			mPurchase.init(mActivity, mListener);
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}

	public static void feePrepare(int index, int price){
	}
	
	private static int m_ret;
	public static void runNativeCallback(int ret) {
		
		// The result is kept in a static field that the queued Runnable reads later on the GL
		// thread, together with m_feeId as set by the last startPay.
		m_ret = ret;
		
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable(){

			@Override
			public void run() {
				payResultNative(m_ret, m_feeId);
			}});
	}
	
	public final static int PAY_NOTIFY_ID = 5000;
	public static void startPay(int price, int feeId) {
		
		String paycode = "";
		// Fee ids 1 to 13 each choose a paycode; any other id leaves the empty string, and the
		// order is still placed with it.
		switch (feeId) {
		case 1:
			paycode = "YOUR_PAYCODE_01";
			break;
		case 2:
			paycode = "YOUR_PAYCODE_02";
			break;
		case 3:
			paycode = "YOUR_PAYCODE_03";
			break;
		case 4:
			paycode = "YOUR_PAYCODE_04";
			break;
		case 5:
			paycode = "YOUR_PAYCODE_05";
			break;
		case 6:
			paycode = "YOUR_PAYCODE_06";
			break;
		case 7:
			paycode = "YOUR_PAYCODE_07";
			break;
		case 8:
			paycode = "YOUR_PAYCODE_08";
			break;
		case 9:
			paycode = "YOUR_PAYCODE_09";
			break;	
		case 10:
			paycode = "YOUR_PAYCODE_10";
			break;	
		case 11:
			paycode = "YOUR_PAYCODE_11";
			break;	
		case 12:
			paycode = "YOUR_PAYCODE_12";
			break;	
		case 13:
			paycode = "YOUR_PAYCODE_13";
			break;	
		default:		
			
			break;
		}
		// The id is stored before ordering so that the billing callback can send this order's fee
		// id back with the result.
		m_feeId = feeId;
		mPurchase.order(mActivity, paycode,mListener);
	}

	private static int m_feeId = 0;
	
	public static void loginDyPay() {
	}
	
	public static String getIMEI() {
		TelephonyManager tm = (TelephonyManager) mActivity.getSystemService(Context.TELEPHONY_SERVICE);  
		String imei = tm.getDeviceId();
		// A null device id comes back as an empty string, so this method never returns null.
		return imei==null?"":imei;
	}
	
	public static String getIMSI() {
		TelephonyManager tm = (TelephonyManager) mActivity.getSystemService(Context.TELEPHONY_SERVICE);  
		String imsi = tm.getSubscriberId();
		return imsi==null?"":imsi;
	}

	public static int getFeeTipType() {
		return 1;
	}
	
	public static String getModel() {
		return Build.MODEL;
	}
	
	public static String getVer() {
		String ver = "";
		try{
			PackageManager pm = mActivity.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(mActivity.getPackageName(), 0);
			ver = pi.versionName; 
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		} 
		return ver;
	}
	
	public static void gameEvent(String str){
		
	}
	
	public static String getCid(){
		return "10001";
	}
	
	public static boolean isNetConnected() {
		try 
		{ 
			ConnectivityManager manager = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE); 
			NetworkInfo net = manager.getActiveNetworkInfo(); 
			// Having no active network, or any exception, makes the method return false.
			if(net!=null){ 
			return net.isAvailable(); 
			} 
		} 
		catch(Exception e)
		{ 
		e.printStackTrace(); 
		} 		
		return false;
	}
	
	public static String getAndId(){
		return Settings.System.getString(mActivity.getContentResolver(), Settings.Secure.ANDROID_ID); 
	}
}
