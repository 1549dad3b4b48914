package cn.cyrenia.mcd.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public class PublicUtil {
	/** The Wi-Fi MAC address, or null where the device has none. */
	public static String getMacAddress(Context context) {
		WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
		return info == null ? null : info.getMacAddress();
	}

	/** The installed package's versionCode, or 0 when it is not installed. */
	public static int getVersionCode(Context context, String packageName) {
		try {
			return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}
	}

	/**
	 * Masks a user name for display: the first and last characters stay and those between become
	 * '*'. A two-character name keeps its first; shorter names come back unchanged.
	 */
	public static String getShieldString(String name) {
		if (name == null || name.length() < 2) {
			return name;
		}
		StringBuilder shield = new StringBuilder().append(name.charAt(0));
		for (int i = 1; i < name.length() - 1; i++) {
			shield.append('*');
		}
		return shield.append(name.length() == 2 ? '*' : name.charAt(name.length() - 1)).toString();
	}
}
