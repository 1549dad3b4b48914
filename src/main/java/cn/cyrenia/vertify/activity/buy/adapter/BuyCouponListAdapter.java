/*
 * Builds coupon cards for a list of BuyCouponListVo and reports taps through the onClickGetCoupon
 * callback. For each row, getView sets the price, condition and time range. It then picks the
 * action text from the coupon count or, when that is absent, from the hosting
 * BuyDiscountActivity's user id. Last, it applies the status look and captures the final action
 * text for the two click listeners. The listener can be set at any time before a tap, because it
 * is read only when the tap happens.
 */
package cn.cyrenia.vertify.activity.buy.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10706048.R;
import cn.cyrenia.mcd.vo.buy.BuyCouponListVo;
import cn.cyrenia.vertify.activity.buy.BuyDiscountActivity;

import java.util.List;

import viewholder.BuyCouponListHolder;

public class BuyCouponListAdapter extends BaseAdapter {

	private BuyCouponListVo vo;
	private LayoutInflater mInflater;
	// 列表JSON对像集合
	private List<BuyCouponListVo> couponList;
	private Context context;
	private BuyDiscountActivity act;

	/**
	 * Replaces any earlier listener. Rows already on screen use the new one, because the click
	 * handlers read this field at click time.
	 */
	public void setOnGetCouponListener(BuyCouponListAdapter.onClickGetCoupon onGetCouponListener) {
		this.onGetCouponListener = onGetCouponListener;
	}

	onClickGetCoupon onGetCouponListener;

	public BuyCouponListAdapter(List<BuyCouponListVo> couponList, Context context,BuyDiscountActivity act) {
		this.mInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		this.couponList = couponList;
		this.context = context;
		this.act = act;
	}

	public int getCount() {
		// A null list gives zero rows.
		return couponList == null ? 0 : couponList.size();
	}

	public Object getItem(int position) {
		return couponList == null ? 0 : couponList.get(position);
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		BuyCouponListHolder holder;
		if (convertView == null) {
			holder = new BuyCouponListHolder();
			// Inflating against the parent with attach set to false applies the parent's layout
			// params to the row without adding it to the parent.
			convertView = mInflater.inflate(R.layout.cyrenia_mall_buy_couponlist_item, parent, false);
			holder.price = (TextView) convertView.findViewById(R.id.mall_buy_couponlist_item_price);
			holder.condition = (TextView) convertView.findViewById(R.id.mall_buy_couponlist_item_condition);
			holder.title = (TextView) convertView.findViewById(R.id.mall_buy_couponlist_item_title);
			holder.time = (TextView) convertView.findViewById(R.id.mall_buy_couponlist_item_time);
			holder.actionText = (TextView) convertView.findViewById(R.id.mall_buy_couponlist_item_action_text);
			holder.actionLayout =(LinearLayout)convertView.findViewById(R.id.mall_buy_couponlist_item_actionLayout);
			holder.statusLayout =(LinearLayout)convertView.findViewById(R.id.mall_buy_couponlist_item_status);
			holder.clickLayout = (LinearLayout)convertView.findViewById(R.id.mall_buy_couponlist_item_click);
			convertView.setTag(holder);
		} else {
			holder = (BuyCouponListHolder)convertView.getTag();
		}

		BuyCouponListVo vo = couponList.get(position);

		holder.price.setText(vo.getCouponPrice());
		holder.condition.setText("满" + vo.getCouponCondition() + "可用");
		holder.title.setText(vo.getCouponTitle());
		// A start time selects the start--end pair. Otherwise the create time and coupon time are
		// joined the same way.
		if (vo.getCouponStartTime()!=null){
			holder.time.setText(vo.getCouponStartTime() + "--" + vo.getCouponEndTime());
		}else{
			holder.time.setText(vo.getCreateTime() + "--" + vo.getCouponTime());
		}

		if(vo.getCouponNumber() != null){
			// Examples: "3" gives 立即领券 and "0" gives 立即使用. A negative count leaves the text as it
			// was. Text that is not a number makes parseInt throw NumberFormatException.
			if(Integer.parseInt(vo.getCouponNumber()) > 0){
				holder.actionText.setText("立即领券");
			}else if(Integer.parseInt(vo.getCouponNumber()) == 0){
				holder.actionText.setText("立即使用");
			}
		}else{
			// With no coupon count, a hosting activity whose info has no user id gives 立即领券, and a
			// missing activity gives 立即使用.
			if(act != null){
				if(act.getInfo().getUserId() == null){
					holder.actionText.setText("立即领券");
				}
			}else{
				holder.actionText.setText("立即使用");
			}
		}

		// couponStatus takes precedence over useStatus. Status 1 hides the action text and status
		// 2 shows the expired label in yellow. Each bind first restores the active look, so a
		// reused row keeps neither.
		holder.statusLayout.setBackgroundResource(R.drawable.discount_card1);
		holder.actionLayout.setBackgroundResource(0);
		holder.actionText.setBackgroundResource(0);
		holder.actionText.setTextColor(context.getResources().getColorStateList(R.color.mall_text_dark));
		holder.actionText.setVisibility(View.VISIBLE);
		if(vo.getCouponStatus() != null){
			// Status values other than 0, 1 and 2 keep the defaults set just above.
			if(Integer.parseInt(vo.getCouponStatus()) == 0){
				holder.statusLayout.setBackgroundResource(R.drawable.discount_card1);
			}else if(Integer.parseInt(vo.getCouponStatus()) == 1){
				holder.statusLayout.setBackgroundResource(R.drawable.discount_card2);
				holder.actionLayout.setBackgroundResource(R.drawable.discount_card3);
				holder.actionText.setVisibility(View.GONE);
			}else if(Integer.parseInt(vo.getCouponStatus()) == 2){
				holder.statusLayout.setBackgroundResource(R.drawable.discount_card2);
				holder.actionText.setBackgroundResource(R.drawable.discount_card4);
				holder.actionText.setText("已过期");
				holder.actionText.setTextColor(context.getResources().getColorStateList(R.color.mall_yellow));
			}
		}else if(vo.getUseStatus() != null){
			// useStatus has no expired case: 0 and 1 are styled, and any other value keeps the
			// defaults.
			if(Integer.parseInt(vo.getUseStatus()) == 0){
				holder.statusLayout.setBackgroundResource(R.drawable.discount_card1);
			}else if(Integer.parseInt(vo.getUseStatus()) == 1){
				holder.statusLayout.setBackgroundResource(R.drawable.discount_card2);
				holder.actionLayout.setBackgroundResource(R.drawable.discount_card3);
				holder.actionText.setVisibility(View.GONE);
			}
		}

		this.vo = vo;
		// Each bind keeps its own row's action text, so both listeners report the tapped row's
		// text.
		final String str = holder.actionText.getText().toString();
		
		// The listeners are replaced on every bind, so a recycled view reports its current
		// position and not the one it was first built for.
		holder.actionText.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				if(onGetCouponListener != null){
					onGetCouponListener.click(position,str);
				}
			}
		});

		holder.clickLayout.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				if(onGetCouponListener != null){
					onGetCouponListener.clickLayout(position,str);
				}
			}
		});



		return convertView;
	}



	/**
	 * Callback for a tap on the action text (click) and on the whole card (clickLayout). Both
	 * receive the row position and that row's action text.
	 */
	public interface onClickGetCoupon{
		/**
		 * 立即领劵/使用
		 * @param str 领券/使用
         * @param position 位置
         */
		public void click(int position, String str);

		/**
		 * 点击卡券整个布局
         */
		public void clickLayout(int position,String str);
	}
}
