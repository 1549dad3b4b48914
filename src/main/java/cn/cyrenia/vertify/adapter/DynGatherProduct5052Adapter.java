/*
 * Binds product records to list rows styled by one page-level DynProductVo, like the 5051 adapter,
 * but each row also has a divider and an outer container that takes the fixed row height. Styling
 * comes from pageItem: the row background and its alpha, the title text style, the divider
 * background and height, and the outer height. It is applied only when a row is first inflated,
 * and recycled rows keep it because pageItem is shared by every row. Item content (image,
 * icon-prefixed title, prices, counts, activity tag) is rebound on each getView call through a
 * ViewHolder stored as the view's tag, with visibility reset so recycled rows drop the previous
 * item's state.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10706048.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.dyn.DynProductReturnVo;
import cn.cyrenia.mcd.vo.dyn.DynProductVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.tieba.TBaseParam;

import java.util.ArrayList;

public class DynGatherProduct5052Adapter extends TempBaseAdapter {
    private ArrayList<DynProductReturnVo> itemList;
    /**
     * Supplies the style settings shared by all rows; it is read while inflating and again for the
     * title color on each bind.
     */
    private DynProductVo pageItem;
    private LayoutInflater mInflater;
    /**
     * Used only to build the title span with its icon; the count labels here are literal text
     * rather than string resources.
     */
    private Context context;

    public DynGatherProduct5052Adapter(Context context, DynProductVo item, ArrayList<DynProductReturnVo> itemList) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.pageItem = item;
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
        return 0;
    }

    @SuppressWarnings({"deprecation"})
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Child views are looked up once, here; a recycled row skips this branch and reuses
            // the holder from its tag.
            convertView = mInflater.inflate(R.layout.dyn_product_52_item, null);
            holder = new ViewHolder();
            holder.root = (RelativeLayout) convertView.findViewById(R.id.product_item_layout);
            holder.outer = (LinearLayout) convertView.findViewById(R.id.product_item_outer);
            holder.divider = (TextView) convertView.findViewById(R.id.product_item_divider);
            holder.image = (RemoteImageView) convertView.findViewById(R.id.product_item_image);
            holder.title = (TextView) convertView.findViewById(R.id.product_item_title);
            holder.soldCount = (TextView) convertView.findViewById(R.id.product_item_sold);
            holder.price = (TextView) convertView.findViewById(R.id.product_item_price);
            holder.oriPrice = (TextView) convertView.findViewById(R.id.product_item_oriprice);
            holder.commentCount = (TextView) convertView.findViewById(R.id.product_item_commentcount);
            holder.activityTag = (TextView) convertView.findViewById(R.id.product_item_activity_tag);

            // The original price is drawn struck through, the flag added to the paint's own.
            holder.oriPrice.getPaint().setFlags(holder.oriPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // Background type, picture and color all come from the page style, so every row gets
            // the same background.
            FunctionPublic.setBackgroundWithSel(holder.root, pageItem.getStyle_rowBgType(), pageItem.getStyle_rowBgPic(),
                    pageItem.getStyle_rowBgColor());
            // 透明度百分比换算为0-255
            if (holder.root.getBackground() != null) {
                // For example, "60" gives 60 * 255 / 100 = 153 and "100" gives 255; integer
                // division drops the fraction, so "50" gives 127. The null check covers the case
                // where no background drawable results.
                holder.root.getBackground().setAlpha(FunctionPublic.str2int(pageItem.getStyle_rowBgAlpha()) * 255 / 100);
            }

            FunctionPublic.setTextStyle(holder.title, pageItem.getStyle_text1Size(), pageItem.getStyle_text1Color(),
                    pageItem.getStyle_text1Bold());
            // The divider's background and its height are both taken from the row-line style, so
            // the separator between rows is configured by the page.
            FunctionPublic.setBackground(holder.divider, pageItem.getStyle_rowLineBgType(),
                    pageItem.getStyle_rowLineBgPic(), pageItem.getStyle_rowLineColor());
            // LinearLayout parameters are used, which fixes the divider's height at the converted
            // row-line height while it fills the width.
            LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    FunctionPublic.getConvertValue(pageItem.getStyle_rowLineHeight()));
            holder.divider.setLayoutParams(dividerParams);

            // The fixed height goes on the outer container rather than the inner layout, and the
            // AbsListView type is used for it.
            AbsListView.LayoutParams outerParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    FunctionPublic.getConvertValue(120));
            holder.outer.setLayoutParams(outerParams);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        DynProductReturnVo vo = itemList.get(position);
        if (vo != null) {
            holder.image.setDefaultImage(R.drawable.default_pic_mid);
            holder.image.setImageUrl(vo.getPicPath());
            holder.price.setText("￥" + vo.getPrice());

            // Only the exact string "0.00" hides the original price; "0" or "12.50" leaves it
            // visible. The text is set in both cases, so it is already correct if a later bind
            // shows it.
            if ("0.00".equals(vo.getOriPrice())) {
                holder.oriPrice.setVisibility(View.GONE);
            } else {
                holder.oriPrice.setVisibility(View.VISIBLE);
            }
            holder.oriPrice.setText("￥" + vo.getOriPrice());
            // The counts are concatenated directly, so a null count appears as the text "null".
            holder.soldCount.setText("购买:" + vo.getSoldCount());
            holder.commentCount.setText(vo.getCommentCount() + "人评论");
            // 按类型在标题前加图标
            if ("1".equals(vo.getType())) {
                int color = FunctionPublic.convertColor(pageItem.getStyle_text1Color());
                holder.title.setText(TBaseParam.getSpanStrStartPic(context, vo.getTitle(), R.drawable.dyn_product_coupons, color, 26, 15));
            } else if ("2".equals(vo.getType())) {
                int color = FunctionPublic.convertColor(pageItem.getStyle_text1Color());
                holder.title.setText(TBaseParam.getSpanStrStartPic(context, vo.getTitle(), R.drawable.dyn_product_coupons_new, color, 26, 15));
            } else if ("3".equals(vo.getType())) {
                int color = FunctionPublic.convertColor(pageItem.getStyle_text1Color());
                holder.title.setText(TBaseParam.getSpanStrStartPic(context, vo.getTitle(), R.drawable.dyn_product_num_buy_send, color, 26, 15));
            } else {
                holder.title.setText(vo.getTitle());
            }

            // The tag is shown first and hidden only in the fallback branch, so activity types 1,
            // 2 and 3 get a label and every other value, including 0, hides it.
            holder.activityTag.setVisibility(View.VISIBLE);
            if (vo.getActivityType() == 1) {
                holder.activityTag.setText("折扣");
            } else if (vo.getActivityType() == 2) {
                holder.activityTag.setText("满减");
            } else if (vo.getActivityType() == 3) {
                holder.activityTag.setText("优惠券");
            } else {
                holder.activityTag.setVisibility(View.GONE);
            }

        }

        return convertView;
    }

    /**
     * One holder per inflated row, filled once and read back from the view's tag on reuse.
     */
    static class ViewHolder {
        LinearLayout outer;
        TextView divider;
        RelativeLayout root;
        RemoteImageView image;
        TextView title;
        TextView soldCount;
        TextView price;
        TextView oriPrice;
        TextView activityTag;
        TextView commentCount;
    }
}
