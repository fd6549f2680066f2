/*
 * Shows the given message as a long toast on the owner's activity, posted by PurchaseItem through
 * runOnUiThread.
 */
package com.cyvaren.level;

import android.widget.Toast;

final class ToastMessage implements Runnable
{
	private StoreScreen owner;
	private String message;

	ToastMessage(StoreScreen owner, String message)
	{
		this.owner = owner;
		this.message = message;
	}
	@Override
	public void run()
	{
		Toast.makeText(owner.gameContext.activity, message, android.widget.Toast.LENGTH_LONG).show();
	}
}
