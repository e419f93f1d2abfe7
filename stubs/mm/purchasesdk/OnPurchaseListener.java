/* Stand-in for the MM purchase SDK's listener (a billing service, not rebuilt here): the callbacks that the SDK makes. */
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {

	void onAfterApply();

	void onAfterDownload();

	void onBeforeApply();

	void onBeforeDownload();

	void onBillingFinish(int statusCode, HashMap map);

	void onInitFinish(int statusCode);

	void onQueryFinish(int statusCode, HashMap map);

	void onUnsubscribeFinish(int statusCode);
}
