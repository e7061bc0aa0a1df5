/*
 * Base for a payment channel: parse fills pays from the config's "pays" array, keyed by each
 * entry's id, and subclasses supply init, purchases by action id and teardown.
 */
package com.game.main;

import android.content.Context;

import com.play.sdk.MySDK;
import com.zl.properties.ICall;

import org.json.JSONArray;

import java.util.HashMap;

public abstract class IPay {
	HashMap<Integer, PayEntity> pays = new HashMap<>();

	/**
	 * The config must hold a pays array; a repeated id keeps the last entry, and an entry without
	 * an id is stored under 0.
	 */
	public void parse(Context context) {
		JSONArray array = MySDK.getConfig(context).optJSONArray("pays");
		for (int i = 0; i < array.length(); i++) {
			pays.put(array.optJSONObject(i).optInt("id"), new PayEntity(array.optJSONObject(i)));
		}
	}

	public abstract void init();

	/**
	 * Does nothing by default, so a subclass must override it for a back press to close anything.
	 */
	public void exit(ExitListener exitlistener) {
	}

	public abstract void action(int actiontype, ICall call);

	public abstract int getPayType();

	public abstract String getPayCode(int actiontype);

	public abstract void onDestroy();

	public interface ExitListener {
	}
}
