package cn.cyrenia.vertify.activity.tieba;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;

import cn.cyrenia.mcd.util.FunctionPublic;

public class TBaseParam {
	/**
	 * The text in the given colour, after a first character drawn as the drawable, sized from the
	 * 640-px design.
	 */
	public static CharSequence getSpanStrStartPic(Context context, String text, int drawableId, int color, int width, int height) {
		Drawable pic = context.getResources().getDrawable(drawableId, context.getTheme());
		pic.setBounds(0, 0, FunctionPublic.getConvertValue(width), FunctionPublic.getConvertValue(height));
		SpannableString span = new SpannableString(" " + text);
		span.setSpan(new ImageSpan(pic), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		span.setSpan(new ForegroundColorSpan(color), 1, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return span;
	}
}
