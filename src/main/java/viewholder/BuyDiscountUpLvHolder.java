package viewholder;

import android.widget.TextView;

/** The views of one BuyDiscountUpLvAdapter row. */
public class BuyDiscountUpLvHolder {
	public TextView tagView, titleView;
}
