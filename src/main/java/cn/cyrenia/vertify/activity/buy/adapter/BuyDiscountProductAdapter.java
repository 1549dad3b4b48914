/*
 * Shows discounted products from a list of DynProductReturnVo as fixed-height rows. Each row has a
 * picture, a title with an optional source label, the price and struck-through original price, the
 * sold and comment counts, and an activity tag. getView inflates a row only when no recycled view
 * is given, and sets the strike flag and row height once at that point. Every per-item field is
 * rebound on each call.
 */
package cn.cyrenia.vertify.activity.buy.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10706048.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.dyn.DynProductReturnVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.tieba.TBaseParam;

import java.util.List;

import viewholder.BuyDiscountProductHolder;

public class BuyDiscountProductAdapter extends BaseAdapter{
	private LayoutInflater mInflater;
	// 列表JSON对像集合
	private List<DynProductReturnVo> discountList;
	private Context context;
	
	public BuyDiscountProductAdapter(List<DynProductReturnVo> discountList,Context context) {
		this.mInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		this.discountList=discountList;
		this.context=context;
	}
	@Override
	public int getCount() {
		// A null list gives zero rows.
		return discountList==null?0:discountList.size();
	}

	@Override
	public Object getItem(int position) {
		return discountList==null?0:discountList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// All rows share id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BuyDiscountProductHolder holder;
		if (convertView == null)
		{			
		    holder = new BuyDiscountProductHolder();
		    // Inflating against the parent without attaching applies its layout params to the row
		    // root.
		    convertView = mInflater.inflate(R.layout.cyrenia_mall_buy_discountproduct_item, parent,false);
			holder.root = (RelativeLayout)convertView.findViewById(R.id.mall_buy_discountproduct_item_root); 
		    holder.picture = (RemoteImageView) convertView.findViewById(R.id.mall_buy_discountproduct_item_picPath);
		    holder.title = (TextView)convertView.findViewById(R.id.mall_buy_discountproduct_item_title);
		    holder.soldCount = (TextView)convertView.findViewById(R.id.mall_buy_discountproduct_item_soldCount);
		    holder.price = (TextView)convertView.findViewById(R.id.mall_buy_discountproduct_item_price);
		    holder.oriPrice = (TextView)convertView.findViewById(R.id.mall_buy_discountproduct_item_oriPrice);
		    holder.commentCount = (TextView)convertView.findViewById(R.id.mall_buy_discountproduct_item_commentCount);
			holder.activityTag = (TextView)convertView.findViewById(R.id.mall_buy_discountproduct_item_activityTag);

			// The strike flag and row height are applied once, at inflation, and stay on the view
			// when it is recycled. The strike flag is added to the paint's existing flags.
			holder.oriPrice.getPaint().setFlags(holder.oriPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//设置字为中间横线
			holder.root.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,FunctionPublic.getConvertValue(120)));
		    convertView.setTag(holder);
		} else {
			holder = (BuyDiscountProductHolder) convertView.getTag();
		}
		
		DynProductReturnVo vo = discountList.get(position);
		if(vo != null)
		{
			// The default image is set again on each bind, before the URL, so a recycled row gets
			// it before the new picture is requested.
			holder.picture.setDefaultImage(R.drawable.cyrenia_mall_default_list_item);
			holder.picture.setImageUrl(vo.getPicPath());
			holder.price.setText("￥"+ vo.getPrice());
			// The original price is hidden only for the exact string "0". A value such as "0.00"
			// is still shown. The text is set in both cases.
			if("0".equals(vo.getOriPrice())){
				holder.oriPrice.setVisibility(View.GONE);
			}else{
				holder.oriPrice.setVisibility(View.VISIBLE);
			}
			holder.oriPrice.setText("￥"+ vo.getOriPrice());
			// The sales label resource comes first, then the count. The comment count comes before
			// its unit text.
			holder.soldCount.setText(context.getText(R.string.sales_sold)+ vo.getSoldCount());
			holder.commentCount.setText(vo.getCommentCount()+ context.getText(R.string.mall_unit_item));

			// Types "1", "2" and "3" each choose a different label drawable. All three pass the
			// same color and the numbers 26 and 15 to TBaseParam.getSpanStrStartPic. Any other
			// type shows the plain title.
			if("1".equals(vo.getType())){//自营
				holder.title.setText(TBaseParam.getSpanStrStartPic(context,vo.getTitle(), R.drawable.t_base_label_self, context.getResources().getColor(R.color.cyrenia_bar_bg), 26,15));
			}else if("2".equals(vo.getType())){//mall
				holder.title.setText(TBaseParam.getSpanStrStartPic(context,vo.getTitle(), R.drawable.t_base_label_mall_me, context.getResources().getColor(R.color.cyrenia_bar_bg), 26,15));
			}else if("3".equals(vo.getType())){//天猫
				holder.title.setText(TBaseParam.getSpanStrStartPic(context,vo.getTitle(), R.drawable.t_base_label_tmall, context.getResources().getColor(R.color.cyrenia_bar_bg), 26,15));
			}else{
				holder.title.setText(vo.getTitle());
			}
			/**1--折扣 2--满减 3--优惠券**/
			holder.activityTag.setVisibility(View.VISIBLE);
			// The tag is made visible first, so a recycled row hidden for an earlier item shows
			// again. Example: type 2 shows 满减, and type 0 hides the tag.
			if(vo.getActivityType() == 2){
				holder.activityTag.setText("满减");
			}else if(vo.getActivityType() == 1){
				holder.activityTag.setText("折扣");
			}else if(vo.getActivityType() == 3){
				holder.activityTag.setText("优惠券");
			}else{
				holder.activityTag.setVisibility(View.GONE);
			}
			
		}
		return convertView;
	}

}
