package viewholder;

import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.vertify.activity.buy.adapter.BuyCouponListAdapter;

/** The views of one BuyCouponListAdapter row. */
public class BuyCouponListHolder {
	public TextView price, condition, title, time, actionText;
	public LinearLayout actionLayout, statusLayout, clickLayout;

	public BuyCouponListHolder(BuyCouponListAdapter adapter) {
	}
}
