// vivo SDK stand-in.
package com.vivo.unionsdk.open;

public interface VivoAccountCallback {
	void onVivoAccountLogin(String uid, String openId, String token);
	void onVivoAccountLogout(int code);
	void onVivoAccountLoginCancel();
}
