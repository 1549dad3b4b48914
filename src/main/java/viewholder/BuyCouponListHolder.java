package viewholder;

import android.widget.LinearLayout;
import android.widget.TextView;

/** The views of one BuyCouponListAdapter row. */
public class BuyCouponListHolder {
	public TextView price, condition, title, time, actionText;
	public LinearLayout actionLayout, statusLayout, clickLayout;
}
