/*
 * Renders activity entries from a list of BuyDiscountActVo, each as a title and a tag whose
 * background and text follow the activity type. getView reuses a recycled row when one is offered
 * and keeps the tag and title views in a BuyDiscountUpLvHolder stored as its tag.
 */
package cn.cyrenia.vertify.activity.buy.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.cyrenia.ckj10706048.R;
import cn.cyrenia.mcd.vo.buy.BuyDiscountActVo;

import java.util.List;

import viewholder.BuyDiscountUpLvHolder;

public class BuyDiscountUpLvAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	// 列表JSON对像集合
	private List<BuyDiscountActVo> discountList;
	private Context context;

	public BuyDiscountUpLvAdapter(List<BuyDiscountActVo> discountList, Context context) {
		this.mInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		this.discountList = discountList;
		this.context = context;
	}
	@Override
	public int getCount() {
		// A null list gives zero rows.
		return discountList == null ? 0 : discountList.size();
	}

	@Override
	public Object getItem(int position) {
		return discountList == null ? 0 : discountList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BuyDiscountUpLvHolder holder;
		if (convertView == null) {
			holder = new BuyDiscountUpLvHolder();
			convertView = mInflater.inflate(R.layout.cyrenia_mall_buy_discount_up_lv_item, parent, false);
			holder.tagView = (TextView) convertView.findViewById(R.id.mall_buy_discount_up_lv_item_tag);
			holder.titleView = (TextView) convertView.findViewById(R.id.mall_buy_discount_up_lv_item_title);
			convertView.setTag(holder);
		} else {
			holder = (BuyDiscountUpLvHolder) convertView.getTag();
		}

		// Entries are not checked for null here, so a null entry throws when its title is read.
		BuyDiscountActVo vo = discountList.get(position);
		holder.titleView.setText(vo.getActiveTitle());
		// Types 2, 1 and 3 map to 满减, 折扣 and 优惠券, each with its own background. Any other type
		// leaves the tag's background and text as they were, either from the layout or from the
		// recycled row.
		if (vo.getActiveType() == 2) {
			holder.tagView.setBackgroundResource(R.drawable.mall_full_discount_a);
			holder.tagView.setText("满减");
		} else if (vo.getActiveType() == 1) {
			holder.tagView.setBackgroundResource(R.drawable.mall_discount_a);
			holder.tagView.setText("折扣");
		} else if (vo.getActiveType() == 3) {
			holder.tagView.setBackgroundResource(R.drawable.mall_coupon_a);
			holder.tagView.setText("优惠券");
		}

		return convertView;
	}

}
