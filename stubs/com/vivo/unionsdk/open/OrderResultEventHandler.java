// vivo SDK stand-in.
package com.vivo.unionsdk.open;

public interface OrderResultEventHandler {
	void process(OrderResultInfo orderResultInfo);
}
