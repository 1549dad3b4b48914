/*
 * Lays out products two per row in an adapter backed by a list of DynProductReturnVo items and
 * styled by a DynProductVo. getCount turns the item count into a row count, and getView maps each
 * row back to one or two items, filling a two-cell layout whose views are cached in a
 * ProductItemHolder. Styling from the page item is applied only when a row view is inflated. Item
 * data and every visibility are reset on each bind, because rows are recycled. setState decorates
 * titles and activity tags, and MyOnClick opens the product detail screen for a tapped cell.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10706048.HQCHApplication;
import cn.cyrenia.ckj10706048.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.dyn.DynProductReturnVo;
import cn.cyrenia.mcd.vo.dyn.DynProductVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.buy.BuyProductDetail;
import cn.cyrenia.vertify.activity.free.dyn.DynProductNine5005;
import cn.cyrenia.vertify.activity.tieba.TBaseParam;

import java.util.ArrayList;

import viewholder.ProductItemHolder;

public class DynProduct5005Adapter extends TempBaseAdapter {
	LayoutInflater inflater;
	private ArrayList<DynProductReturnVo> reItemVoList;
	private FreePageVo pageVo;
	private DynProductVo pageItem;
	/**
	 * Number of items per row. getCount and the index arithmetic in getView rely on it, but
	 * getView fills only cells 0 and 1, so any further item in a row would get no view.
	 */
	private int columns = 2;
	DynProductNine5005 activity;


	private Context context;
	
	public DynProduct5005Adapter(DynProductNine5005 activity,Context context,FreePageVo pageVo,DynProductVo pageItem,
			 ArrayList<DynProductReturnVo> reItemVoList) {
		super();
		this.context = context;		
		this.pageVo = pageVo;
		this.pageItem = pageItem;
		this.reItemVoList = reItemVoList;
		this.activity = activity;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		// Rounds up the row count for two columns: 5 items give (5+1)/2 = 3 rows, 4 items give 2,
		// and an empty list gives 0.
		return (reItemVoList.size() + 1) / columns;
	}

	@Override
	public Object getItem(int position) {
		// Indexes the item list directly by the position it is given, not by position*columns.
		return reItemVoList.get(position);
	}

	@Override
	public long getItemId(int position) {
		
		return position;
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {
		
		ProductItemHolder holder;
		// Holder lookups and styling happen only when a new row view is inflated. A recycled view
		// reuses the holder from its tag, so later changes to pageItem styles are not reapplied to
		// it.
		if(v == null)
		{
			v = inflater.inflate(R.layout.dyn_product_5005_item, null);
			holder = new ProductItemHolder();
			holder.layItem0 = (RelativeLayout)v.findViewById(R.id.dyn_5005_layItem0);
			holder.img0 = (RemoteImageView)v.findViewById(R.id.dyn_5005_img0);
			holder.title0 = (TextView)v.findViewById(R.id.dyn_5005_title0);
			holder.price0 = (TextView)v.findViewById(R.id.dyn_5005_price0);
			holder.priceOri0 = (TextView)v.findViewById(R.id.dyn_5005_priceOri0);
			holder.info0 = (TextView)v.findViewById(R.id.dyn_5005_info0);
			holder.tag0 = (TextView)v.findViewById(R.id.dyn_5005_tag0);
			holder.soldCount0 = (TextView)v.findViewById(R.id.dyn_5005_soldCount0);
			holder.time0 = (TextView)v.findViewById(R.id.dyn_5005_time0);
			holder.virtualInfo0 = (LinearLayout)v.findViewById(R.id.dyn_5005_virtualInfo0);
			holder.verCode0 = (TextView)v.findViewById(R.id.dyn_5005_verCode0);
			
		
			holder.layItem1 = (RelativeLayout)v.findViewById(R.id.dyn_5005_layItem1);
			holder.img1 = (RemoteImageView)v.findViewById(R.id.dyn_5005_img1);
			holder.title1 = (TextView)v.findViewById(R.id.dyn_5005_title1);
			holder.price1 = (TextView)v.findViewById(R.id.dyn_5005_price1);
			holder.priceOri1 = (TextView)v.findViewById(R.id.dyn_5005_priceOri1);
			holder.info1 = (TextView)v.findViewById(R.id.dyn_5005_info1);
			holder.tag1 = (TextView)v.findViewById(R.id.dyn_5005_tag1);
			holder.soldCount1 = (TextView)v.findViewById(R.id.dyn_5005_soldCount1);
			holder.time1 = (TextView)v.findViewById(R.id.dyn_5005_time1);
			holder.virtualInfo1 = (LinearLayout)v.findViewById(R.id.dyn_5005_virtualInfo1);
			holder.verCode1 = (TextView)v.findViewById(R.id.dyn_5005_verCode1);
			
			
			FunctionPublic.setTextStyle(holder.title0, pageItem.getStyle_text1Size(), pageItem.getStyle_text1Color(), pageItem.getStyle_text1Bold());
			FunctionPublic.setTextStyle(holder.title1, pageItem.getStyle_text1Size(), pageItem.getStyle_text1Color(), pageItem.getStyle_text1Bold());
			
			// Both images get the same height, 145 passed through FunctionPublic.getConvertValue,
			// so the two cells line up.
			holder.img0.getLayoutParams().height = FunctionPublic.getConvertValue(145);
			holder.img1.getLayoutParams().height = FunctionPublic.getConvertValue(145);
			
			FunctionPublic.setBackgroundWithSel(holder.layItem0, pageItem.getStyle_rowBgType(), pageItem.getStyle_rowBgPic(), pageItem.getStyle_rowBgColor());
			// The row background alpha is a percentage scaled to 0–255: 50 gives 50*255/100 = 127.
			// It is applied only when setBackgroundWithSel left a background.
			if(holder.layItem0.getBackground() != null){
				holder.layItem0.getBackground().setAlpha(FunctionPublic.str2int(pageItem.getStyle_rowBgAlpha())*255/100);
			}
			
			FunctionPublic.setBackgroundWithSel(holder.layItem1, pageItem.getStyle_rowBgType(), pageItem.getStyle_rowBgPic(), pageItem.getStyle_rowBgColor());
			if(holder.layItem1.getBackground() != null){
				holder.layItem1.getBackground().setAlpha(FunctionPublic.str2int(pageItem.getStyle_rowBgAlpha())*255/100);
			}
			
			
			v.setTag(holder);
		}else
			 holder = (ProductItemHolder)v.getTag();
		
		int iColumnLen;
		// Number of items this row shows. With 5 items, row 1 has (1+1)*2 = 4 < 5, so it shows 2,
		// and row 2 falls back to 5 - 2*2 = 1. With 4 items, row 1 fails 4 < 4 and falls back to 4
		// - 1*2 = 2.
		if(((position + 1)*columns) < reItemVoList.size()){
			iColumnLen = columns;
		}else{
			iColumnLen = reItemVoList.size() - position*columns;
		}
		// INVISIBLE rather than GONE keeps the empty right cell's space, so a lone left cell keeps
		// its width. The VISIBLE branch is needed because a recycled row may have hidden the cell.
		if(iColumnLen==1)
			holder.layItem1.setVisibility(View.INVISIBLE);
		else
			holder.layItem1.setVisibility(View.VISIBLE);
		for (int i=0;i<columns;i++)//循环item列
		{
			//如果还有一列可显示
			if(i < iColumnLen){
				// The item index is the row's first index plus the column: row 2, column 1 reads
				// index 5.
				DynProductReturnVo vo = reItemVoList.get(position*columns + i);

				
				if(i==0 && vo != null){
					
					holder.img0.setImageUrl(vo.getPicPath());
					holder.img0.setDefaultImage(R.drawable.default_pic_mid);
					
					
					holder.price0.setText("¥"+vo.getPrice());

					

					
					
					// Virtual items ("1") show the retail price and the use and appointment times
					// in the virtual block. Other items show a struck-through original price and a
					// sold/comment summary. Each visibility is set in both branches, because the
					// row view may be reused for an item of the other kind.
					if ("1".equals(vo.getIsVirtual()))
					{
						holder.priceOri0.setText("门市价:¥" + vo.getRetailPrice());
						// A zero price written exactly as "0" or "0.00" hides the price line; any
						// other spelling of zero is still shown.
						if ("0".equals(vo.getRetailPrice()) || "0.00".equals(vo.getRetailPrice()))
						{
							holder.priceOri0.setVisibility(View.GONE);
						}
						else
						{
							holder.priceOri0.setVisibility(View.VISIBLE);
						}
						holder.info0.setVisibility(View.GONE);
						holder.virtualInfo0.setVisibility(View.VISIBLE);
						holder.soldCount0.setText("已售出:" + vo.getSoldCount());
						holder.time0.setText(vo.getUseTime()+"");
						holder.verCode0.setText(vo.getAppointmentTime()+"");
						holder.verCode0.setVisibility(View.VISIBLE);
					}
					else
					{
						
						holder.info0.setVisibility(View.VISIBLE);
						holder.priceOri0.setText("¥"+vo.getOriPrice());

						if ("0".equals(vo.getOriPrice()) || "0.00".equals(vo.getOriPrice()))
						{
							holder.priceOri0.setVisibility(View.GONE);
						}
						else
						{
							holder.priceOri0.setVisibility(View.VISIBLE);
						}
						
						// Joins the sold label, sold count, "/", comment count and comment suffix;
						// 12 sold and 3 comments give the sold label, then "12/3", then the
						// suffix.
						holder.info0.setText(context.getText(R.string.sold)+ vo.getSoldCount() + "/" +
								vo.getCommentCount() + context.getText(R.string.dyn_product_comment_str));
						holder.info0.setVisibility(View.VISIBLE);
						holder.virtualInfo0.setVisibility(View.GONE);
						// The strike-through flag is added to the paint's own flags.
						holder.priceOri0.getPaint().setFlags(holder.priceOri0.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
						holder.verCode0.setVisibility(View.GONE);
					}
					
					// The listener is rebuilt on each bind, so a recycled cell opens the item it
					// now shows.
					holder.layItem0.setOnClickListener(new MyOnClick(vo,1));
					setState(vo.getType(),holder.title0,vo.getTitle(),pageItem.getStyle_text1Color(),vo.getActivityType(),holder.tag0);

					
				}else if(i==1 && vo != null){
					// The second cell repeats the first cell's virtual and non-virtual handling on
					// its own views.
					holder.img1.setImageUrl(vo.getPicPath());
					holder.img1.setDefaultImage(R.drawable.default_pic_mid);

					holder.price1.setText("¥"+vo.getPrice());



					if ("1".equals(vo.getIsVirtual()))
					{
						holder.priceOri1.setText("门市价:¥" + vo.getRetailPrice());
						if ("0".equals(vo.getRetailPrice()) || "0.00".equals(vo.getRetailPrice()))
						{
							holder.priceOri1.setVisibility(View.GONE);
						}
						else
						{
							holder.priceOri1.setVisibility(View.VISIBLE);
						}
						holder.info1.setVisibility(View.GONE);
						holder.virtualInfo1.setVisibility(View.VISIBLE);
						holder.soldCount1.setText("已售出:" + vo.getSoldCount());
						holder.time1.setText(vo.getUseTime()+"");
						holder.verCode1.setText(vo.getAppointmentTime());
						holder.verCode1.setVisibility(View.VISIBLE);
					}
					else
					{
						holder.info1.setVisibility(View.VISIBLE);
						holder.priceOri1.setText("¥"+vo.getOriPrice());

						if ("0".equals(vo.getOriPrice()) || "0.00".equals(vo.getOriPrice()))
						{
							holder.priceOri1.setVisibility(View.GONE);
						}
						else
						{
							holder.priceOri1.setVisibility(View.VISIBLE);
						}
						holder.info1.setText(context.getText(R.string.sold)+ vo.getSoldCount() + "/" +
								vo.getCommentCount() + context.getText(R.string.dyn_product_comment_str));
						holder.info1.setVisibility(View.VISIBLE);
						holder.virtualInfo1.setVisibility(View.GONE);
						holder.priceOri1.getPaint().setFlags(holder.priceOri1.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
						holder.verCode1.setVisibility(View.GONE);
					}

					holder.layItem1.setOnClickListener(new MyOnClick(vo,1));
					setState(vo.getType(),holder.title1,vo.getTitle(),pageItem.getStyle_text1Color(),vo.getActivityType(),holder.tag1);


				}
			}
		}
		
		return v;
	}
	/**
	 * Types "1", "2" and "3" prefix the title with one of three drawables through
	 * TBaseParam.getSpanStrStartPic, using the row style's text colour. Any other type, null
	 * included, gets the plain title. The tag then gets a label for activity types 1, 2 and 3 and
	 * is hidden for every other value.
	 */
	private void setState(String type,TextView title,String str ,String color,int actType,TextView tag)
	{
		if("1".equals(type)){
			int wordColor = FunctionPublic.convertColor(color);
			title.setText(TBaseParam.getSpanStrStartPic(context, str, R.drawable.dyn_product_coupons,wordColor,26,15));
		}
		else if("2".equals(type))
		{
			int wordColor = FunctionPublic.convertColor(color);
			title.setText(TBaseParam.getSpanStrStartPic(context, str, R.drawable.dyn_product_coupons_new,wordColor,26,15));
		}
		else if("3".equals(type))
		{
			int wordColor = FunctionPublic.convertColor(color);
			title.setText(TBaseParam.getSpanStrStartPic(context, str, R.drawable.dyn_product_num_buy_send,wordColor,26,15));
		}else
			title.setText(str);

		// The tag is made visible first and hidden only in the fallback, so a tag hidden on a
		// recycled row shows again when needed.
		tag.setVisibility(View.VISIBLE);

		if(actType == 2) {
			tag.setText("满减");
		}else if(actType==1)
		{
			tag.setText("折扣");
		}else if(actType==3)
		{
			tag.setText("优惠券");
		}else
			tag.setVisibility(View.GONE);


	}
	/**
	 * Opens BuyProductDetail for one product, passing its id under the "id" extra. It starts the
	 * screen from HQCHApplication.mainActivity, not from the adapter's context.
	 */
	class MyOnClick implements View.OnClickListener{
	    private DynProductReturnVo product;
	    private int clickType;
	    
	    public MyOnClick(DynProductReturnVo product,int clickType) {
		this.product = product;
		// Stores 1 whatever clickType is passed, so onClick always takes its only branch.
		this.clickType = 1;
	    }
	    @Override
	    public void onClick(View v) {
		if(clickType  == 1){
		    	Intent intent = new Intent(HQCHApplication.mainActivity,BuyProductDetail.class);
			intent.putExtra("id", product.getId());
			HQCHApplication.mainActivity.startActivity(intent);
		}

	    }
	    
	}
}
