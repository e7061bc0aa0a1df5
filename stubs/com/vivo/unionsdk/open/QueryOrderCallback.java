// vivo SDK stand-in.
package com.vivo.unionsdk.open;

public interface QueryOrderCallback {
	void onResult(int code, OrderResultInfo orderResultInfo);
}
