package cn.cyrenia.vertify.base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The client's stored settings, kept in the SharedPreferences named after the client flag.
 */
public class ClientInitInfoHelpler {
	private SharedPreferences preferences;

	public ClientInitInfoHelpler(Context context, String clientFlag) {
		preferences = context.getSharedPreferences(clientFlag, Context.MODE_PRIVATE);
	}

	/** Whether logging is on; false when unset. */
	public boolean getIsDebug() {
		return preferences.getBoolean("isDebug", false);
	}

	/** The signed-in user's id; null when nobody is signed in. */
	public String getUserId() {
		return preferences.getString("userId", null);
	}
}
