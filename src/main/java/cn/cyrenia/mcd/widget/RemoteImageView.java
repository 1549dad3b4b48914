package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * An ImageView that shows a picture from a url through the app's image loader.
 */
public class RemoteImageView extends ImageView {
	private int defaultImage;

	public RemoteImageView(Context context) {
		super(context);
	}

	public RemoteImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** The placeholder for the loads that follow, shown at once while no image is; an image already shown stays. */
	public void setDefaultImage(int resId) {
		defaultImage = resId;
		if (getDrawable() == null) {
			setImageResource(resId);
		}
	}

	/** Loads the url, showing the placeholder while loading, for an empty url and on failure. */
	public void setImageUrl(String url) {
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showImageOnLoading(defaultImage)
				.showImageForEmptyUri(defaultImage)
				.showImageOnFail(defaultImage)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.build();
		ImageLoader.getInstance().displayImage(url, this, options);
	}
}
