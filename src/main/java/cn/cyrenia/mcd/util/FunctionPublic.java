package cn.cyrenia.mcd.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import cn.cyrenia.mcd.util.more.StringUtil;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class FunctionPublic {
	/** Multiplied over a pressed view's background to show it darker. */
	static final int PRESSED_SHADE = 0xFFB0B0B0;

	/** Paints the view with a "rrggbb" or "#rrggbb" colour; a null or empty colour leaves it. */
	public static void setBackgroundColor(String color, View view) {
		if (StringUtil.isNotNull(color)) {
			view.setBackgroundColor(convertColor(color));
		}
	}

	/** A "rrggbb" or "#rrggbb" (or with alpha) colour as an int; black when null or malformed. */
	public static int convertColor(String color) {
		if (!StringUtil.isNotNull(color)) {
			return Color.BLACK;
		}
		color = color.trim();
		try {
			return Color.parseColor(color.startsWith("#") ? color : "#" + color);
		} catch (IllegalArgumentException e) {
			return Color.BLACK;
		}
	}

	/** Scales a size in the 640-px-wide design to this screen's width. */
	public static int getConvertValue(int value) {
		return value * Resources.getSystem().getDisplayMetrics().widthPixels / 640;
	}

	/** The string as an int; 0 for null or non-numeric. */
	public static int str2int(String str) {
		try {
			return Integer.parseInt(str.trim());
		} catch (RuntimeException e) {
			return 0;
		}
	}

	/** Design-px size, colour and bold ("1") for a text; an empty value leaves that part alone. */
	public static void setTextStyle(TextView text, String size, String color, String bold) {
		if (StringUtil.isNotNull(size)) {
			text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getConvertValue(str2int(size)));
		}
		if (StringUtil.isNotNull(color)) {
			text.setTextColor(convertColor(color));
		}
		if (StringUtil.isNotNull(bold)) {
			text.setTypeface(Typeface.defaultFromStyle("1".equals(bold) ? Typeface.BOLD : Typeface.NORMAL));
		}
	}

	/** Type "1" paints the colour, "2" loads the picture at url pic; any other leaves the view. */
	public static void setBackground(View view, String type, String pic, String color) {
		setBackground(view, type, pic, color, false);
	}

	/** As setBackground, with a pressed state that shows darker. */
	public static void setBackgroundWithSel(View view, String type, String pic, String color) {
		setBackground(view, type, pic, color, true);
	}

	private static void setBackground(final View view, String type, String pic, String color, final boolean withSel) {
		if ("1".equals(type)) {
			int value = convertColor(color);
			view.setBackground(withSel ? pressable(new ColorDrawable(value), new ColorDrawable(value)) : new ColorDrawable(value));
		} else if ("2".equals(type)) {
			ImageLoader.getInstance().loadImage(pic, new SimpleImageLoadingListener() {
				@Override
				public void onLoadingComplete(String imageUri, View loaded, Bitmap bitmap) {
					Resources res = view.getResources();
					Drawable picture = new BitmapDrawable(res, bitmap);
					view.setBackground(withSel ? pressable(picture, new BitmapDrawable(res, bitmap)) : picture);
				}
			});
		}
	}

	private static Drawable pressable(Drawable normal, Drawable pressed) {
		pressed.setColorFilter(PRESSED_SHADE, PorterDuff.Mode.MULTIPLY);
		StateListDrawable states = new StateListDrawable();
		states.addState(new int[] { android.R.attr.state_pressed }, pressed);
		states.addState(new int[0], normal);
		return states;
	}
}
