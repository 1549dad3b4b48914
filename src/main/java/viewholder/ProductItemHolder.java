/*
 * Each cell has the same fields, with the suffix 0 or 1: a layout, an image, eight text views and
 * a virtual-info layout. None is set here, so all start null.
 */
package viewholder;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.mcd.widget.RemoteImageView;

/** The views of one DynProduct5005Adapter row: two product cells, 0 and 1. */
public class ProductItemHolder {
	public RelativeLayout layItem0, layItem1;
	public RemoteImageView img0, img1;
	public TextView title0, price0, priceOri0, info0, tag0, soldCount0, time0, verCode0;
	public TextView title1, price1, priceOri1, info1, tag1, soldCount1, time1, verCode1;
	public LinearLayout virtualInfo0, virtualInfo1;
}
