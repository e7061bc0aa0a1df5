// vivo SDK stand-in.
package com.vivo.mobilead.util;

public class VOpenLog {
	public static boolean enableLog = true;

	public static void setEnableLog(boolean enable) {
		enableLog = enable;
	}
}
