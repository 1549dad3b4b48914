package cn.cyrenia.mcd.util.imge;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Memory cache of downloaded bitmaps, sized in kilobytes to an eighth of the heap.
 */
public class BitmapCache extends LruCache<String, Bitmap> {
	public BitmapCache() {
		super((int) (Runtime.getRuntime().maxMemory() / 1024 / 8));
	}

	@Override
	protected int sizeOf(String key, Bitmap value) {
		return value.getByteCount() / 1024;
	}
}
