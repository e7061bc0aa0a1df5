/*
 * Loads the config at process start, filling the static cache in MySDK that getIdModel depends on.
 */
package com.zl.properties;

import android.app.Application;

import com.play.sdk.MySDK;

public class MyApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		MySDK.getConfig(this);
	}
}
