package cn.cyrenia.ckj10706048;

import android.os.Bundle;

import cn.cyrenia.vertify.activity.BaseAct;

/**
 * The launcher activity. Toasts and the screens started from list rows use it as their context.
 */
public class Main extends BaseAct {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		HQCHApplication.mainActivity = this;
	}
}
