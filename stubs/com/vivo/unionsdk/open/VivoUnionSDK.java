// vivo SDK stand-in.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class VivoUnionSDK {
	public static int payResult = -2;
	public static int queryResult = -2;
	public static VivoAccountCallback accountCallback;
	public static OrderResultEventHandler orderResultEventHandler;

	public static void initSdk(Context context, String appId, boolean debug) {
		Log.i("VivoUnionSDK", "initSdk");
	}

	public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
		accountCallback = callback;
	}

	/**
	 * Logs in at once as guest here, without the real SDK's login screen.
	 */
	public static void login(Activity activity) {
		accountCallback.onVivoAccountLogin("guest", "guest", "");
	}

	public static void exit(Activity activity, VivoExitCallback callback) {
		callback.onExitConfirm();
	}

	public static void jumpTo(VivoConstants.JumpType type) {
		Log.i("VivoUnionSDK", "jumpTo " + type);
	}

	/**
	 * Reports payResult at once instead of opening the real payment screen.
	 */
	public static void payV2(Activity activity, VivoPayInfo info, VivoPayCallback callback) {
		Log.i("VivoUnionSDK", "payV2 extUid " + info.extUid);
		callback.onVivoPayResult(payResult, new OrderResultInfo(info.cpOrderNo, "T" + info.cpOrderNo, info.orderAmount, payResult));
	}

	public static void registerOrderResultEventHandler(OrderResultEventHandler handler) {
		orderResultEventHandler = handler;
	}

	public static void queryOrderResult(VivoQueryOrderInfo info, QueryOrderCallback callback) {
		callback.onResult(queryResult, new OrderResultInfo(info.cpOrderNumber, info.orderNumber, info.orderAmount, queryResult));
	}

	public static void sendCompleteOrderNotification(OrderResultInfo info) {
	}
}
