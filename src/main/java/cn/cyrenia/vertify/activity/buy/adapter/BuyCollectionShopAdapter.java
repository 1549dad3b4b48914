/*
 * Binds a list of BuyCollectionVo items to list rows that show a picture and a title. getCount and
 * getItem read directly from the list passed in. getView reuses a recycled row when one is offered
 * and keeps its two child views in a BuyCollectionShopHolder set as the view's tag.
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
import cn.cyrenia.mcd.vo.buy.BuyCollectionVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

import viewholder.BuyCollectionShopHolder;

public class BuyCollectionShopAdapter extends BaseAdapter{
	private LayoutInflater mInflater;
	private ArrayList<BuyCollectionVo> itemList;
	
	public BuyCollectionShopAdapter(Context context, ArrayList<BuyCollectionVo> itemList) {
		this.mInflater = (LayoutInflater)context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		// Only the reference is stored, so changes to the caller's list are seen on the next
		// getCount and getView calls. A null list throws in getCount.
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
		// All rows return id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BuyCollectionShopHolder holder;
		if (convertView == null)
		{					    
		    // A null root means the parent's layout params are not applied when the row is
		    // inflated.
		    convertView = mInflater.inflate(R.layout.cyrenia_mall_buy_collection_list_item_shop, null);				  			    
		    holder = new BuyCollectionShopHolder();		  
		    holder.picture = (RemoteImageView) convertView.findViewById(R.id.mall_buy_collection_item_shop_picPath);
		    holder.title = (TextView) convertView.findViewById(R.id.mall_buy_collection_item_shop_title);	
			    
		    convertView.setTag(holder);
		} else {
			holder = (BuyCollectionShopHolder) convertView.getTag();
		}
		
		BuyCollectionVo vo = itemList.get(position);
		// For a null entry nothing is rebound, so a recycled view keeps its previous picture and
		// title.
		if(vo != null)
		{
			holder.picture.setImageUrl(vo.getPicPath());
			holder.title.setText(vo.getTitle());
		}
		return convertView;
	}
	
	

}
