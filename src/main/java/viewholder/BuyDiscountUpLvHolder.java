package viewholder;

import android.widget.TextView;

import cn.cyrenia.vertify.activity.buy.adapter.BuyDiscountUpLvAdapter;

/** The views of one BuyDiscountUpLvAdapter row. */
public class BuyDiscountUpLvHolder {
	public TextView tagView, titleView;

	public BuyDiscountUpLvHolder(BuyDiscountUpLvAdapter adapter) {
	}
}
