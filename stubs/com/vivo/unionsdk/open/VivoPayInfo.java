// vivo SDK stand-in.
package com.vivo.unionsdk.open;

public class VivoPayInfo {
	String cpOrderNo, orderAmount, extUid;

	/**
	 * Several setters here drop their argument, unlike the real builder.
	 */
	public static class Builder extends VivoPayInfo {
		public Builder setAppId(String appId) {
			return this;
		}

		public Builder setCpOrderNo(String cpOrderNo) {
			this.cpOrderNo = cpOrderNo;
			return this;
		}

		public Builder setOrderAmount(String orderAmount) {
			this.orderAmount = orderAmount;
			return this;
		}

		public Builder setProductDesc(String productDesc) {
			return this;
		}

		public Builder setProductName(String productName) {
			return this;
		}

		public Builder setVivoSignature(String vivoSignature) {
			return this;
		}

		public Builder setExtUid(String extUid) {
			this.extUid = extUid;
			return this;
		}

		public VivoPayInfo build() {
			return this;
		}
	}
}
