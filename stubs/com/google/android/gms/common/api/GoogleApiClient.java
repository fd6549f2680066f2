// Stand-in for Google Play services' API client: stays disconnected (connect() reports "sign in
// required" with no resolution) unless a test connects it. Written from the callers.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

public class GoogleApiClient {
	public interface ConnectionCallbacks {
		void onConnected(Bundle connectionHint);

		void onConnectionSuspended(int cause);
	}

	public interface OnConnectionFailedListener {
		void onConnectionFailed(ConnectionResult result);
	}

	private final List<ConnectionCallbacks> callbacks;
	private final List<OnConnectionFailedListener> failedListeners;
	private boolean connected;

	private GoogleApiClient(Builder b) {
		callbacks = new ArrayList<ConnectionCallbacks>(b.callbacks);
		failedListeners = new ArrayList<OnConnectionFailedListener>(b.failedListeners);
	}

	/**
	 * Calls the listeners before returning, where the real client connects asynchronously and
	 * reports later.
	 */
	public void connect() {
		if ( connected ) {
			for (ConnectionCallbacks c : callbacks) c.onConnected(null);
			return;
		}
		ConnectionResult result = new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED, null);
		for (OnConnectionFailedListener l : failedListeners) l.onConnectionFailed(result);
	}

	public boolean isConnected() {
		return connected;
	}

	/** For tests only: marks the client connected and calls onConnected. */
	public void connectForTest() {
		connected = true;
		for (ConnectionCallbacks c : callbacks) c.onConnected(null);
	}

	public static class Builder {
		private final List<ConnectionCallbacks> callbacks = new ArrayList<ConnectionCallbacks>();
		private final List<OnConnectionFailedListener> failedListeners = new ArrayList<OnConnectionFailedListener>();

		public Builder(Context context) {}

		public Builder addConnectionCallbacks(ConnectionCallbacks c) {
			callbacks.add(c);
			return this;
		}

		public Builder addOnConnectionFailedListener(OnConnectionFailedListener l) {
			failedListeners.add(l);
			return this;
		}

		public Builder addApi(Api api) {
			return this;
		}

		public Builder addScope(Scope scope) {
			return this;
		}

		/**
		 * Builds even when no API was added, where the real builder throws IllegalStateException.
		 */
		public GoogleApiClient build() {
			return new GoogleApiClient(this);
		}
	}
}
