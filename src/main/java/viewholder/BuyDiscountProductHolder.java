/*
 * Holds references only: the row's root layout, one remote image and six text views, each null
 * until assigned.
 */
package viewholder;

import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.mcd.widget.RemoteImageView;

/** The views of one BuyDiscountProductAdapter row. */
public class BuyDiscountProductHolder {
	public RelativeLayout root;
	public RemoteImageView picture;
	public TextView title, soldCount, price, oriPrice, commentCount, activityTag;
}
