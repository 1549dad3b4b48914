package cn.cyrenia.mcd.util.more;

public class StringUtil {
	/** True for a string that is neither null nor blank. */
	public static boolean isNotNull(String str) {
		return str != null && str.trim().length() > 0;
	}
}
