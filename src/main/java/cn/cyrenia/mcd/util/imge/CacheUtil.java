package cn.cyrenia.mcd.util.imge;

import android.content.Context;

import java.io.File;

/**
 * The app's own file cache, in the context's cache folder.
 */
public class CacheUtil {
	private File cacheDir;

	public CacheUtil(Context context) {
		cacheDir = context.getCacheDir();
	}
}
