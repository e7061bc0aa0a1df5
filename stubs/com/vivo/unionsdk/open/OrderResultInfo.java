// vivo SDK stand-in.
package com.vivo.unionsdk.open;

public class OrderResultInfo {
	final String cpOrderNumber, transNo, productPrice;
	final int resultCode;

	public OrderResultInfo(String cpOrderNumber, String transNo, String productPrice, int resultCode) {
		this.cpOrderNumber = cpOrderNumber;
		this.transNo = transNo;
		this.productPrice = productPrice;
		this.resultCode = resultCode;
	}

	public String getCpOrderNumber() {
		return cpOrderNumber;
	}

	public String getTransNo() {
		return transNo;
	}

	public String getProductPrice() {
		return productPrice;
	}

	public int getResultCode() {
		return resultCode;
	}
}
