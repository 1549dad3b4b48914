/*
 * Holds references only, each null until assigned: a root layout, one remote image and four text
 * views.
 */
package viewholder;

import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.mcd.widget.RemoteImageView;

/** The views of one BuyMsgCommentRepAdapter row. */
public class BuyMsgCommentRepHolder {
	public LinearLayout root;
	public RemoteImageView picture;
	public TextView name, time, content, note;
}
