package viewholder;

import android.widget.TextView;

import cn.cyrenia.mcd.widget.RemoteImageView;

/** The views of one BuyCollectionShopAdapter row. */
public class BuyCollectionShopHolder {
	public RemoteImageView picture;
	public TextView title;
}
