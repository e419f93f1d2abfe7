/* Stand-in for the MM purchase SDK (a billing service, not rebuilt here): there is no billing service
 * behind it, so it answers every order unpaid, with the ordered paycode. It has no switch to paid. */
package mm.purchasesdk;

import android.content.Context;

import java.util.HashMap;

public class Purchase {

	/** The status of every order here: no billing service, nothing paid. */
	public static final int BILLING_UNAVAILABLE = 401;

	private static Purchase mInstance;

	public static synchronized Purchase getInstance() {
		if (mInstance == null) {
			mInstance = new Purchase();
		}
		return mInstance;
	}

	public void setAppInfo(String appId, String appKey) {
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(BILLING_UNAVAILABLE);
	}

	public void order(Context context, String paycode, OnPurchaseListener listener) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("Paycode", paycode);
		listener.onBillingFinish(BILLING_UNAVAILABLE, map);
	}

	public static String getReason(int statusCode) {
		return statusCode == BILLING_UNAVAILABLE ? "no billing service" : "status " + statusCode;
	}
}
