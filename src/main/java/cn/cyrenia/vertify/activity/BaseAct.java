package cn.cyrenia.vertify.activity;

import android.app.Activity;

import cn.cyrenia.ckj10706048.HQCHApplication;
import cn.cyrenia.vertify.base.ClientInitInfoHelpler;

/**
 * Base of the app's activities.
 */
public class BaseAct extends Activity {
	/** The client's stored settings, as HQCHApplication loaded them. */
	public ClientInitInfoHelpler getInfo() {
		return HQCHApplication.mHelper;
	}
}
