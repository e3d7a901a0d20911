/*
 * Completion listener for SDK initialization, where kind 0 ignores the callback and any other kind
 * logs a debug line under the AdsManager tag.
 */
package app.congrats;

import android.util.Log;

import adsdk.InitializationListener;

public final class AdsInitializer implements InitializationListener {
	public final int kind;

	public AdsInitializer(int kind) {
		this.kind = kind;
	}

	private void ignore() {}

	@Override
	public void onInitializationComplete() {
		switch (kind) {
			case 0:
				break;
			default:
				Log.d("AdsManager", "Mobile Ads SDK initialized.");
				break;
		}
	}
}
