package cn.cyrenia.ckj10706048;

/**
 * Device and build facts that HQCHApplication fills in at start.
 */
public class YYGYContants {
	/** The Wi-Fi MAC address, used as the device id; null where there is none. */
	public static String IMEI;
	public static int VERSION_CODE;
	public static String PHONE_NUMBER;
	/** True once a non-empty Baidu map key was found and the map SDK initialised. */
	public static boolean HAS_BAIDUKEY;
}
