/*
 * A TextView that shows a list of FavorItem as comma-separated user names. Each name is its own
 * clickable span, and a tap reports that name's index to the listener. The name color and the
 * pressed color come from XML attributes, with color resources as defaults. CircleMovementMethod,
 * set on every setDatas call, routes taps to the spans.
 */
package com.yq008.partyschool.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.partycircle.FavorItem;
import com.yq008.partyschool.base.spannable.CircleMovementMethod;
import com.yq008.partyschool.base.spannable.SpannableClickable;

import java.util.List;

/**
 * 点赞列表: the names of those who liked a post, each tappable.
 */
public class PraiseListView extends AppCompatTextView {
    private int itemColor;
    private int itemSelectorColor;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public PraiseListView(Context context) {
        this(context, null);
    }

    public PraiseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes come from the layout XML; each getColor below falls back to a resource color
        // when the attribute is absent.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PraiseListView, 0, 0);
        try {
            itemColor = typedArray.getColor(R.styleable.PraiseListView_item_color,
                    getResources().getColor(R.color.praise_item_default));
            itemSelectorColor = typedArray.getColor(R.styleable.PraiseListView_item_selector_color,
                    getResources().getColor(R.color.praise_item_selector_default));
        } finally {
            // In finally so the TypedArray is recycled even if reading a color throws.
            typedArray.recycle();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Builds the text from scratch on each call; a null or empty list sets empty text.
     */
    public void setDatas(List<FavorItem> datas) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = 0; datas != null && i < datas.size(); i++) {
            // A separator goes before every name but the first, giving "A, B, C".
            if (i > 0) {
                builder.append(", ");
            }
            // A final copy of the loop index, so each span's click reports its own position.
            final int position = i;
            SpannableString name = new SpannableString(datas.get(i).user.name);
            name.setSpan(new SpannableClickable(itemColor) {
                @Override
                public void onClick(View widget) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClick(position);
                    }
                }
            }, 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(name);
        }
        setText(builder);
        // The pressed color is passed for both CircleMovementMethod arguments.
        setMovementMethod(new CircleMovementMethod(itemSelectorColor, itemSelectorColor));
    }
}
