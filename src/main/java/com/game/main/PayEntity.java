/*
 * Wraps one pay point's JSON; a missing name or desc reads as an empty string and a missing price
 * as 0.
 */
package com.game.main;

import org.json.JSONObject;

public class PayEntity {
	private final JSONObject json;

	PayEntity(JSONObject json) {
		this.json = json;
	}

	public String getName() {
		return json.optString("name");
	}

	public String getDesc() {
		return json.optString("desc");
	}

	public int getPrice() {
		return json.optInt("price");
	}
}
