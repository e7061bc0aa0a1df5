/*
 * Loads assets/config.json once into a static JSONObject shared by the process, and keeps int
 * values in the private "mysdk" preferences. getIdModel reads that cache without loading it, so
 * getConfig must have run first, as MyApplication.onCreate ensures.
 */
package com.play.sdk;

import android.content.Context;

import org.json.JSONObject;

import java.io.InputStream;

public class MySDK {
	private static JSONObject config;

	public static MySDK getSDK() {
		return new MySDK();
	}

	/**
	 * A failed read leaves config null and is rethrown as IllegalStateException, so the next call
	 * tries again.
	 */
	public static JSONObject getConfig(Context context) {
		if (config == null) {
			try (InputStream in = context.getAssets().open("config.json")) {
				config = new JSONObject(new String(in.readAllBytes()));
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
		return config;
	}

	public static IdModel getIdModel(String channel) {
		IdModel model = new IdModel();
		// The config needs an object under the channel name; a missing appid there yields an empty
		// string.
		model.appid = config.optJSONObject(channel).optString("appid");
		return model;
	}

	public void put(Context context, String key, int value) {
		context.getSharedPreferences("mysdk", Context.MODE_PRIVATE).edit().putInt(key, value).apply();
	}

	public int get(Context context, String key) {
		// Keys never written read as 0.
		return context.getSharedPreferences("mysdk", Context.MODE_PRIVATE).getInt(key, 0);
	}

	public static class IdModel {
		private String appid;

		public String getAppid() {
			return appid;
		}
	}
}
