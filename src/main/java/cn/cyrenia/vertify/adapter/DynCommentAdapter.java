/*
 * Binds a list of comment records to list rows, inflating dyn_comment_item once per row and
 * reusing recycled rows through a ViewHolder kept in the view's tag, so child views are looked up
 * only when a row is first inflated. getView fills the avatar, name, time, HTML-rendered content,
 * a type badge and a praise count from the DynCommentReturnVo at that position. Taps on the praise
 * area or the avatar both go to one MyClickGood callback, which must be registered through
 * setMyClickGood before any row is tapped, since both listeners call it directly.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10706048.R;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.vo.dyn.DynCommentReturnVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

public class DynCommentAdapter extends TempBaseAdapter {
    /**
     * Held by reference rather than copied, so the owner's changes to the list appear after the
     * adapter is notified.
     */
    private ArrayList<DynCommentReturnVo> itemList;
    private LayoutInflater mInflater;
    /**
     * Receives every praise-area and avatar tap; it stays null until setMyClickGood is called.
     */
    MyClickGood myClickGood;


    public DynCommentAdapter(Context context, ArrayList<DynCommentReturnVo> itemList) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Only a freshly inflated row needs its children looked up; a recycled row already carries
        // its holder as its tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.dyn_comment_item, null);
            holder = new ViewHolder();
            holder.layout = (LinearLayout) convertView.findViewById(R.id.comment_layout);
            holder.avatar = (RemoteImageView) convertView.findViewById(R.id.comment_avatar);
            holder.name = (TextView) convertView.findViewById(R.id.comment_name);
            holder.time = (TextView) convertView.findViewById(R.id.comment_time);
            holder.content = (TextView) convertView.findViewById(R.id.comment_content);
            holder.typeIcon = (TextView) convertView.findViewById(R.id.comment_type);//1:供应商 2:代理商

            holder.praiseLayout = (RelativeLayout) convertView.findViewById(R.id.p_good_layout);
            holder.praiseCount = (TextView) convertView.findViewById(R.id.p_good);//赞数

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        DynCommentReturnVo vo = itemList.get(position);
        if (vo != null) {
            holder.avatar.setDefaultImage(R.drawable.dyn_comment_default_icon);
            holder.avatar.setImageUrl(vo.getPicUrl());
            holder.name.setText(PublicUtil.getShieldString(vo.getUserName()));
            holder.time.setText(vo.getCreateTime());
            // The content is parsed as HTML, so markup in a comment shows as styled text rather
            // than raw tags.
            holder.content.setText(Html.fromHtml(vo.getContent()));

            // Visibility is set in every branch because a recycled row may still show the previous
            // comment's badge; any type other than "1" or "2", including null, hides it.
            if ("1".equals(vo.getStrType())) {
                holder.typeIcon.setVisibility(View.VISIBLE);
                holder.typeIcon.setBackgroundResource(R.drawable.dyn_comment_icon_gys);//供应商
            } else if ("2".equals(vo.getStrType())) {
                holder.typeIcon.setVisibility(View.VISIBLE);
                holder.typeIcon.setBackgroundResource(R.drawable.dyn_comment_icon_dls);//代理商
            } else {
                holder.typeIcon.setVisibility(View.GONE);
            }

            //赞数
            if (vo.getPraiseCount() > 0) {
                holder.praiseCount.setText(vo.getPraiseCount() + "");
                holder.praiseCount.setVisibility(View.VISIBLE);
            } else {
                holder.praiseCount.setVisibility(View.GONE);
            }

            // A new listener is attached on every bind so the position it reports is this row's
            // current one, not the one it had when first inflated.
            holder.praiseLayout.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    myClickGood.click(v, position);

                }
            });
            holder.avatar.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    myClickGood.click(v, position);
                }
            });


        }
        return convertView;
    }

    static class ViewHolder {
        LinearLayout layout;
        RemoteImageView avatar;
        TextView name;
        TextView time;
        TextView content;
        TextView typeIcon;
        RelativeLayout praiseLayout;
        TextView praiseCount;
    }

    /**
     * Implemented by the owner; v is the tapped view, either the praise layout or the avatar,
     * which lets the handler tell the two taps apart, and position indexes itemList.
     */
    public interface MyClickGood {
        public void click(View v, int position);
    }

    public void setMyClickGood(MyClickGood click) {
        myClickGood = click;
    }
}
