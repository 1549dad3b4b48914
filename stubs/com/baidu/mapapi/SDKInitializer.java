package com.baidu.mapapi;

import android.content.Context;

/**
 * Stand-in for the Baidu map SDK's initializer. The real SDK needs its native libraries and
 * Baidu's key service, neither of which can run here, so this one does nothing: it only lets the
 * application's start call it when a key is configured.
 */
public class SDKInitializer {
	public static void initialize(Context context) {
	}
}
