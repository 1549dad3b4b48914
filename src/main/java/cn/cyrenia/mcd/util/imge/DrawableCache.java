package cn.cyrenia.mcd.util.imge;

import android.graphics.drawable.Drawable;
import android.util.LruCache;

/**
 * Memory cache of local drawables, holding the 50 used last.
 */
public class DrawableCache extends LruCache<String, Drawable> {
	public DrawableCache() {
		super(50);
	}
}
