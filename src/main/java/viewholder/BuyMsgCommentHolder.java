package viewholder;

import android.widget.TextView;

import cn.cyrenia.mcd.widget.RemoteImageView;

/** The views of one BuyMsgCommentAdapter row. */
public class BuyMsgCommentHolder {
	public RemoteImageView picture;
	public TextView name, time, content, typeMark;
}
