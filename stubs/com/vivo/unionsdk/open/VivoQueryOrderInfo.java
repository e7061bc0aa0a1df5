// vivo SDK stand-in.
package com.vivo.unionsdk.open;

public class VivoQueryOrderInfo {
	String cpOrderNumber, orderNumber, orderAmount;

	public static class Builder extends VivoQueryOrderInfo {
		/**
		 * Signature, appId and cpId are dropped here, unlike the real builder.
		 */
		public Builder(String signature) {
		}

		public Builder appId(String appId) {
			return this;
		}

		public Builder cpId(String cpId) {
			return this;
		}

		public Builder cpOrderNumber(String cpOrderNumber) {
			this.cpOrderNumber = cpOrderNumber;
			return this;
		}

		public Builder orderNumber(String orderNumber) {
			this.orderNumber = orderNumber;
			return this;
		}

		public Builder orderAmount(String orderAmount) {
			this.orderAmount = orderAmount;
			return this;
		}

		public VivoQueryOrderInfo build() {
			return this;
		}
	}
}
