/*
 * Receives purchase SDK callbacks and turns a billing result into a native callback.
 * onBillingFinish builds a log message from optional fields in the result map, then reports 1 or 0
 * to native code through JniHelper.runNativeCallback. The other callbacks only log, print or do
 * nothing, and the stored Context is not read by the methods shown.
 */
package com.valritro.crazybird.mm2015;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class IAPListener implements OnPurchaseListener {
	private final String TAG = "IAPListener";
	private Context m_context;

	public IAPListener(Context context) {
		this.m_context = context;
	}

	@Override
	public void onAfterApply() {
		Log.d(TAG, "onAfterApply");
	} 

	@Override
	public void onAfterDownload() {
		Log.d(TAG, "onAfterDownload");
	} 

	@Override
	public void onBeforeApply() {
		Log.d(TAG, "onBeforeApply");
	}

	@Override
	public void onBeforeDownload() {
		Log.d(TAG, "onBeforeDownload");
	}

	@Override
	public void onBillingFinish(int statusCode, HashMap map) {
		Log.d(TAG, "billing finish, status code = " + statusCode);
		String result = "订购结果：订购成功";
		// A null map only skips building the message text; the status check below still runs and
		// native code is still told the result.
		if (map != null) {
			String leftday = (String) map.get("LeftDay");
			// A value that is missing or only whitespace adds nothing, so a LeftDay of " " leaves
			// the message unchanged.
			if (leftday != null && leftday.trim().length() != 0) {
				result += ",剩余时间 ： " + leftday; 
			}
			String orderID = (String) map.get("OrderId");
			if (orderID != null && orderID.trim().length() != 0) {
				result += ",OrderID ： " + orderID;
			}
			String paycode = (String) map.get("Paycode");
			if (paycode != null && paycode.trim().length() != 0) {
				result += ",Paycode:" + paycode;
			}
			String tradeID = (String) map.get("TradeID");
			if (tradeID != null && tradeID.trim().length() != 0) {
				result += ",tradeID:" + tradeID;
			}
			String ordertype = (String) map.get("OrderType");
			if (ordertype != null && ordertype.trim().length() != 0) {
				result += ",ORDERTYPE:" + ordertype;
			}
	
		}  
		
		// Only these three status codes send 1 to native code; every other code, including 0,
		// sends 0.
		if (statusCode == 102 || statusCode == 104 || statusCode == 1001) {
			  JniHelper.runNativeCallback(1);
		  } else {
			  JniHelper.runNativeCallback(0);
		  }
		System.out.println(result);
	}

	@Override
	public void onInitFinish(int statusCode) {} 

	@Override
	public void onQueryFinish(int statusCode, HashMap map) {
	} 

	@Override
	public void onUnsubscribeFinish(int statusCode) {
		String result = "退订结果：" + Purchase.getReason(statusCode);
		System.out.println(result);
	} 

}
