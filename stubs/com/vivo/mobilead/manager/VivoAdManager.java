// vivo SDK stand-in.
package com.vivo.mobilead.manager;

import android.content.Context;

public class VivoAdManager {
	private static final VivoAdManager instance = new VivoAdManager();
	public String appId;

	public static VivoAdManager getInstance() {
		return instance;
	}

	/**
	 * Only stores appId here, while the real manager also initializes the ad SDK.
	 */
	public void init(Context context, String appId) {
		this.appId = appId;
	}
}
