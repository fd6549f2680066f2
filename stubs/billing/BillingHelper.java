// Stand-in for the in-app billing helper: set-up succeeds at once and the player has bought nothing,
// unless a test adds a purchase. No purchase flow is ever started. Written from the callers.
package billing;

import android.content.Context;
import android.content.Intent;

import java.util.List;

public class BillingHelper {
	public interface OnSetupFinishedListener {
		void onSetupFinished(BillingResult result);
	}

	public interface QueryInventoryFinishedListener {
		void onQueryInventoryFinished(BillingResult result, Inventory inventory);
	}

	public interface OnConsumeFinishedListener {
		void onConsumeFinished(Purchase purchase, BillingResult result);
	}

	/** The one inventory every helper answers from; empty unless a test adds to it. */
	private static final Inventory inventory = new Inventory();

	/** For tests only: puts a purchase of this SKU into the shared inventory. */
	public static void addPurchaseForTest(String sku) {
		inventory.addPurchase(new Purchase(sku));
	}

	public BillingHelper(Context context, String publicKey) {}

	public void enableDebugLogging(boolean enable) {}

	public void startSetup(OnSetupFinishedListener listener) {
		if ( listener != null ) listener.onSetupFinished(new BillingResult(BillingResult.OK, "Setup successful."));
	}

	public void queryInventoryAsync(boolean querySkuDetails, List<String> moreSkus, QueryInventoryFinishedListener listener) {
		if ( listener != null ) listener.onQueryInventoryFinished(new BillingResult(BillingResult.OK, "Inventory refresh successful."), inventory);
	}

	/**
	 * Removes the SKU and calls back before returning, where the real helper consumes on a worker
	 * thread.
	 */
	public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) {
		inventory.erasePurchase(purchase.getSku());
		if ( listener != null ) listener.onConsumeFinished(purchase, new BillingResult(BillingResult.OK, "Successful consume of sku " + purchase.getSku()));
	}

	public void dispose() {}

	/**
	 * Always false here; the real helper returns true for its own purchase request code.
	 */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}
}
