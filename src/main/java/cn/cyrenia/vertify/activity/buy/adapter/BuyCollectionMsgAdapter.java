/*
 * Binds a list of DynMsgListReturnVo items to list rows, each showing a name, a note, comment and
 * collect counts, and a remote picture. getCount and getItem read straight from the list given to
 * the constructor. getView inflates a row only when no recycled view is offered, and caches the
 * child views in a BuyCollectionMsgHolder stored as the view's tag.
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
import cn.cyrenia.mcd.vo.dyn.DynMsgListReturnVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

import viewholder.BuyCollectionMsgHolder;

public class BuyCollectionMsgAdapter extends BaseAdapter{
	private LayoutInflater mInflater;
	private ArrayList<DynMsgListReturnVo> itemList;
	
	/**
	 * Only the list reference is kept, so later changes to the caller's list show up in getCount
	 * and getView. A null list makes getCount throw a NullPointerException.
	 */
	public BuyCollectionMsgAdapter(Context context, ArrayList<DynMsgListReturnVo> itemList) {
		this.mInflater = (LayoutInflater)context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		this.itemList = itemList;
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
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BuyCollectionMsgHolder holder;
		if (convertView == null)
		{					    
		    // Inflating with a null root means the parent's layout params are not applied to the
		    // row's root at inflation time.
		    convertView = mInflater.inflate(R.layout.cyrenia_mall_buy_collection_list_item_msg, null);				  			    
		    holder = new BuyCollectionMsgHolder();		  
		    holder.name = (TextView) convertView.findViewById(R.id.mall_buy_collection_item_msg_name);	
		    holder.note = (TextView) convertView.findViewById(R.id.mall_buy_collection_item_msg_note);			
		    holder.commentCount = (TextView) convertView.findViewById(R.id.mall_buy_collection_item_msg_commentCount);		
		    holder.collectCount = (TextView) convertView.findViewById(R.id.mall_buy_collection_item_msg_collectCount);		
		    holder.picture = (RemoteImageView) convertView.findViewById(R.id.mall_buy_collection_item_msg_picUrl);
			    
		    // The holder travels with the view as its tag, so a recycled row skips the five
		    // findViewById lookups.
		    convertView.setTag(holder);
		} else {
			holder = (BuyCollectionMsgHolder) convertView.getTag();
		}
		
		DynMsgListReturnVo vo = itemList.get(position);
		// A null entry skips binding, so a recycled row keeps the text and picture it showed
		// before.
		if(vo != null)
		{
			holder.name.setText(vo.getName());
			holder.note.setText(vo.getNote());
			holder.commentCount.setText(vo.getCommentCount());
			holder.collectCount.setText(vo.getCollectCount());
			holder.picture.setImageUrl(vo.getPicPath());			
		}
		return convertView;
	}
	
	

}
