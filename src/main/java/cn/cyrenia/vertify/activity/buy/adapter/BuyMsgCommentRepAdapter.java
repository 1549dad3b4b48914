/*
 * Lists replies from a list of DynCommentReturnVo, with the picture, shielded name, time and
 * HTML-rendered content on each row. The row at position 0 uses its own background and shows a
 * note. Tapping that note starts DynMsgDetail for the news id of the first list entry. All other
 * rows use the plain background with the note hidden. getView reuses recycled rows through a
 * BuyMsgCommentRepHolder stored as the view's tag.
 */
package cn.cyrenia.vertify.activity.buy.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10706048.HQCHApplication;
import cn.cyrenia.ckj10706048.R;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.vo.dyn.DynCommentReturnVo;
import cn.cyrenia.mcd.vo.dyn.DynMsgListReturnVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.free.dyn.DynMsgDetail;

import java.util.ArrayList;

import viewholder.BuyMsgCommentRepHolder;

public class BuyMsgCommentRepAdapter extends BaseAdapter{
	private LayoutInflater mInflater;
	ArrayList<DynCommentReturnVo> itemList;
	Context context;
	
	/**
	 * The list is kept by reference. getCount throws if it is null.
	 */
	public BuyMsgCommentRepAdapter(Context context, ArrayList<DynCommentReturnVo> itemList) {
		this.mInflater = (LayoutInflater)context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		this.itemList = itemList;
		this.context = context;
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
		// Every row returns id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BuyMsgCommentRepHolder holder;
		if (convertView == null)
		{					    
		    // With a null root, the parent's layout params are not applied to the row at
		    // inflation.
		    convertView = mInflater.inflate(R.layout.cyrenia_mall_buy_msg_rep_item, null);				  			    
		    holder = new BuyMsgCommentRepHolder();		  
		    holder.root = (LinearLayout) convertView.findViewById(R.id.mall_buy_msg_rep_item_root);	
		    holder.picture = (RemoteImageView) convertView.findViewById(R.id.mall_buy_msg_rep_item_picture);
		    holder.name = (TextView) convertView.findViewById(R.id.mall_buy_msg_rep_item_name);	
		    holder.time = (TextView) convertView.findViewById(R.id.mall_buy_msg_rep_item_time);
		    holder.content = (TextView) convertView.findViewById(R.id.mall_buy_msg_rep_item_content);
		    holder.note = (TextView) convertView.findViewById(R.id.mall_buy_msg_rep_item_note);
			    
		    convertView.setTag(holder);
		} else {
			holder = (BuyMsgCommentRepHolder) convertView.getTag();
		}
		
		DynCommentReturnVo vo = itemList.get(position);
		if(vo != null)
		{
			// The note appears only on the first row. Both branches reset the background and note
			// visibility, so a recycled view takes the look of its new position.
			if(position == 0){
				holder.root.setBackgroundResource(R.drawable.cyrenia_mall_comment_box_bg2);
				holder.note.setVisibility(View.VISIBLE);
				holder.note.setText(vo.getNote());
				// The listener stays on the note view after the view is recycled to a later row.
				// It has no effect there, because the else branch hides the note.
				holder.note.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// Only the id is filled in, and it comes from the list's first entry at
						// click time. It does not come from the vo captured when the row was
						// bound.
						DynMsgListReturnVo vo = new DynMsgListReturnVo();
						vo.setId(itemList.get(0).getNewsId());
						// The intent is built with HQCHApplication.mainActivity but started
						// through this adapter's context. The extras are type 2 and a Bundle under
						// "bund" that holds the vo under "vo".
						Intent it =new Intent(HQCHApplication.mainActivity,DynMsgDetail.class);
						it.putExtra("type", 2);
						Bundle bundle=new Bundle();
						bundle.putSerializable("vo", vo);
						it.putExtra("bund", bundle);
						context.startActivity(it);
					}
				});
				
			}else{
				holder.root.setBackgroundResource(R.drawable.cyrenia_mall_comment_box_bg);
				holder.note.setVisibility(View.GONE);
			}
			
			holder.picture.setDefaultImage(R.drawable.cyrenia_mall_default_user_header);
			holder.picture.setImageUrl(vo.getPicUrl());
			holder.name.setText(PublicUtil.getShieldString(vo.getUserName()));
			holder.time.setText(vo.getCreateTime());
			// Content is parsed as HTML, so markup in the reply is rendered as styled text rather
			// than shown literally.
			holder.content.setText(Html.fromHtml(vo.getContent()));
		}
		return convertView;
	}


	
}
