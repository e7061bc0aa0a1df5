/*
 * Compares the device manufacturer with a name, ignoring case, so "VIVO" matches "vivo".
 */
package com.game.main;

import android.os.Build;

public class RomUtil {
	public static boolean check(String rom) {
		return rom.equalsIgnoreCase(Build.MANUFACTURER);
	}
}
