/*
 * Shows comments from a list of DynCommentReturnVo. Each row has the commenter's picture, a name
 * passed through PublicUtil.getShieldString, the time, the content, and an optional mark for the
 * comment type. getView inflates a row only when no recycled view is given, and keeps the five
 * child views in a BuyMsgCommentHolder set as the view's tag.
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
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.vo.dyn.DynCommentReturnVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

import viewholder.BuyMsgCommentHolder;

public class BuyMsgCommentAdapter extends BaseAdapter{
	private LayoutInflater mInflater;
	private ArrayList<DynCommentReturnVo> itemList;
	private Context context;
	
	/**
	 * The list reference is kept as given, so getCount reads its current size. A null list makes
	 * getCount throw.
	 */
	public BuyMsgCommentAdapter(Context context, ArrayList<DynCommentReturnVo> itemList) {
		this.mInflater = (LayoutInflater)context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		this.itemList = itemList;
		this.context=context;
	}

	@Override
	public int getCount() {
		return itemList.size();
	}

	@Override
	public Object getItem(int position) {
		return itemList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// All rows return id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BuyMsgCommentHolder holder;
		if (convertView == null)
		{					    
		    // With a null root, the parent's layout params are not applied to the row at
		    // inflation.
		    convertView = mInflater.inflate(R.layout.cyrenia_mall_buy_msg_detail_item, null);				  			    
		    holder = new BuyMsgCommentHolder();		  
		    holder.picture = (RemoteImageView) convertView.findViewById(R.id.mall_buy_msg_detail_item_picture);
		    holder.name = (TextView) convertView.findViewById(R.id.mall_buy_msg_detail_item_name);	
		    holder.time = (TextView) convertView.findViewById(R.id.mall_buy_msg_detail_item_time);	
		    holder.content = (TextView) convertView.findViewById(R.id.mall_buy_msg_detail_item_content);	
		    holder.typeMark = (TextView) convertView.findViewById(R.id.mall_buy_msg_detail_item_typeMark);	
			    
		    convertView.setTag(holder);
		} else {
			holder = (BuyMsgCommentHolder) convertView.getTag();
		}
		
		DynCommentReturnVo vo = itemList.get(position);
		// A null entry leaves a recycled row's previous content in place.
		if(vo != null)
		{
			// The default header is set on every bind, before the URL, so a recycled row gets the
			// default before the new picture is requested.
			holder.picture.setDefaultImage(R.drawable.cyrenia_mall_default_user_header);
			holder.picture.setImageUrl(vo.getPicUrl());
			holder.name.setText(PublicUtil.getShieldString(vo.getUserName()));
			holder.time.setText(vo.getCreateTime());
			holder.content.setText(vo.getContent());
			// strType "1" and "2" show the mark with different backgrounds. Any other value,
			// including null, hides it. Visibility is set on every bind, so a reused row does not
			// keep the previous item's mark.
			if("1".equals(vo.getStrType())){
				holder.typeMark.setVisibility(View.VISIBLE);
				holder.typeMark.setBackgroundResource(R.drawable.cyrenia_mall_shaitu);
			}else if("2".equals(vo.getStrType())){
				holder.typeMark.setVisibility(View.VISIBLE);
				holder.typeMark.setBackgroundResource(R.drawable.cyrenia_mall_video);
			}else{
				holder.typeMark.setVisibility(View.GONE);
			}
		}
		return convertView;
	}

	
}
