/*
 * Renders a list of CommentItem objects as TextView rows inside this LinearLayout, rebuilding
 * every row whenever setDatas or notifyDataSetChanged runs. Each row reads as the author's name,
 * an optional reply marker and target name, then the content, with the names as clickable spans in
 * the item color. Row taps and long presses reach the registered listeners with the row index only
 * when the row's CircleMovementMethod reports isPassToTv. The colors come from PraiseListView
 * styleable attributes read by initAttrs.
 */
package com.yq008.partyschool.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.partycircle.CommentItem;
import com.yq008.partyschool.base.spannable.CircleMovementMethod;
import com.yq008.partyschool.base.spannable.SpannableClickable;
import com.yq008.partyschool.base.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentListView extends LinearLayout{
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private int itemColor;
    private int itemSelectorColor;
    private List<CommentItem> mDatas;

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public OnItemLongClickListener getOnItemLongClickListener() {
        return onItemLongClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemlongClickListener) {
        this.onItemLongClickListener = onItemlongClickListener;
    }

    /**
     * A null list is replaced by an empty one, so after any setDatas call getDatas never returns
     * null; the given list is kept rather than copied, and later changes to it show only after
     * notifyDataSetChanged.
     */
    public void setDatas(List<CommentItem> mDatas) {
        this.mDatas = mDatas==null ? new ArrayList<>() : mDatas ;
        notifyDataSetChanged();
    }

    public List<CommentItem> getDatas() {
        return mDatas;
    }

    /**
     * This constructor skips initAttrs, so itemColor and itemSelectorColor keep their default of
     * 0.
     */
    public CommentListView(Context context) {
        super(context);
    }

    public CommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
    }

    public CommentListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
    }

    /**
     * 初始化XML中定义的属性
     * @param attrs
     */
    protected void initAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.PraiseListView,
                0,
                0
        );
        // recycle runs in finally so the TypedArray is released even if reading a color throws;
        // missing attributes fall back to the two default color resources.
        try {
            itemColor = typedArray.getColor(R.styleable.PraiseListView_item_color,
                    getResources().getColor(R.color.praise_item_default));
            itemSelectorColor = typedArray.getColor(R.styleable.PraiseListView_item_selector_color,
                    getResources().getColor(R.color.praise_item_selector_default));
        }finally {
            typedArray.recycle();
        }
    }

    /**
     * 渲染界面
     */
    public void notifyDataSetChanged(){
        // All rows are removed first, so a null or empty list leaves the view with no children.
        removeAllViews();
        if(mDatas==null || mDatas.size()==0) return;
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        );
        for(int i=0;i<mDatas.size();i++){
            View view = getView(i);
            if(view==null) throw new NullPointerException("listview item layout is null, please check getView()...");
            // Rows are inserted at index i into an emptied layout, so they appear in list order,
            // each matching the parent width and wrapping its height.
            addView(view,i,params);
        }
    }

    /**
     * 获取每个item 布局
     * @param position
     * @return
     */
    private View getView(final int position){
        final TextView tv = (TextView) LayoutInflater.from(getContext())
                .inflate(R.layout.inflate_item_party_circle_comment,null);
        AutoUtils.auto(tv);
        final CircleMovementMethod cm =  new CircleMovementMethod(itemSelectorColor, itemSelectorColor);
        CommentItem item = mDatas.get(position);
        // item.user must be non-null here; toReplyUser may be null, in which case replyUserName
        // stays empty and no reply part is added.
        String name = item.user.name;
        String id = item.id;
        String replyUserName = "";
        if (item.toReplyUser!=null){
            replyUserName=item.toReplyUser.name;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(setClickableSpan(name,item.user.id));
        // For example, author A replying to B with content hi yields "A 回复 B: hi"; with no reply
        // target it yields "A: hi".
        if (!TextUtils.isEmpty(replyUserName)){
            builder.append(" 回复 ");
            builder.append(setClickableSpan(replyUserName,item.toReplyUser.id));
        }
        builder.append(": ");
        builder.append(UrlUtils.formatUrlString(item.content));
        tv.setText(builder);
        tv.setMovementMethod(cm);

        tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap reaches onItemClickListener only when cm.isPassToTv() is true, and the
                // index passed is the position captured when this row was built.
                if(cm.isPassToTv()){
                    if(onItemClickListener!=null){
                        onItemClickListener.onItemClick(position);
                    }
                }
            }
        });
        tv.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press; false leaves the long-click event
                // unhandled by this row.
                if(cm.isPassToTv()){
                    if(onItemLongClickListener!=null){
                        onItemLongClickListener.onItemLongClick(position);
                    }
                    return true;
                }
                return false;
            }
        });
        return tv;
    }
    private SpannableString setClickableSpan(String text,String userid){
        SpannableString ss = new SpannableString(text);
         // The span covers the whole name, and EXCLUSIVE_EXCLUSIVE keeps it from spreading over
         // text appended next to it; its click only shows a toast.
         ss.setSpan(new SpannableClickable(itemColor) {
            @Override
            public void onClick(View widget) {
                Toast.show("等待开发");
            }
        },0,ss.length(),SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 定义事件回调接口
     */
    public interface OnItemClickListener{
        void onItemClick(int position);
    }
    public interface OnItemLongClickListener{
        void onItemLongClick(int position);
    }


}
