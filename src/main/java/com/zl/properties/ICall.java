/*
 * Receives one purchase outcome with a Context: a success flag, code, price, message, order and
 * transaction numbers, and extra info.
 */
package com.zl.properties;

import android.content.Context;

public interface ICall {
	void call(Context context, boolean success, String code, int price, String message, String orderNumber, String transNo, String info);
}
