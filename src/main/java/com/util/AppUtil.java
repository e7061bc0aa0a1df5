/*
 * Tells whether code runs in the main process by matching the process name to the package name;
 * Application.getProcessName needs API 28.
 */
package com.util;

import android.app.Application;
import android.content.Context;

public class AppUtil {
	public static boolean isMainProcess(Context context) {
		return context.getPackageName().equals(Application.getProcessName());
	}
}
