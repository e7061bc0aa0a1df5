/*
 * Signs request parameters: non-empty values are joined as key=value& in sorted key order, the MD5
 * hex of the signing key is appended, and that whole string is hashed with MD5.
 */
package com.game.main;

import android.text.TextUtils;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

public class VivoSignUtils {
	public static String getVivoSign(Map<String, String> params, String signKey) {
		StringBuilder sb = new StringBuilder();
		// The TreeMap makes the result independent of the input map's order; e.g. {b=2, a=1, c=""}
		// gives "a=1&b=2&" before the key hash.
		for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
			if (!TextUtils.isEmpty(e.getValue())) {
				sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
			}
		}
		return md5(sb + md5(signKey));
	}

	private static String md5(String s) {
		try {
			// BigInteger drops leading zero bytes, so %032x pads the hex back to 32 lowercase
			// digits; getBytes uses the platform charset.
			return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes())));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
