// Stand-in for Google Play services' sign-in client: connect() signs in at once and reports it.
package com.google.android.gms.common.api;

import android.os.Bundle;

public class GoogleApiClient {
	public interface ConnectionCallbacks
	{
		void onConnected(Bundle connectionHint);
	}

	private final ConnectionCallbacks callbacks;
	private boolean connected;

	public GoogleApiClient(ConnectionCallbacks callbacks)
	{
		this.callbacks = callbacks;
	}

	public boolean isConnected()
	{
		return connected;
	}

	public void connect()
	{
		connected = true;
		callbacks.onConnected(null);
	}
}
