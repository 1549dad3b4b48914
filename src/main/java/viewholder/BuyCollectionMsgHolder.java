package viewholder;

import android.widget.TextView;

import cn.cyrenia.mcd.widget.RemoteImageView;

/** The views of one BuyCollectionMsgAdapter row. */
public class BuyCollectionMsgHolder {
	public TextView name, note, commentCount, collectCount;
	public RemoteImageView picture;
}
