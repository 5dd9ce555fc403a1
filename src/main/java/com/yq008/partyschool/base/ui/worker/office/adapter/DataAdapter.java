/*
 * Binds a file row to BR.data and picks a file-type icon from the text after the last dot in
 * f_url. Ten private helpers each test for one exact extension.
 */
package com.yq008.partyschool.base.ui.worker.office.adapter;

import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.office.bean.List_Bean_Bean;

public class DataAdapter extends RecyclerBindingAdapter<List_Bean_Bean> {
    public DataAdapter() {
        super(R.layout.item_data);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, List_Bean_Bean item) {

        // The layout reads the row's text fields through the data binding variable.
        binding.setVariable(BR.data, item);
        ImageView img = holder.getView(R.id.img);
        // Each check compares the text after the last '.' exactly and is case-sensitive, so
        // "a.PDF" matches nothing. Because it is exact equality, "doc" never catches "docx". When
        // no branch matches, the image is cleared, so a recycled row shows no stale icon.
        if (judgepdf(item.f_url)) {
            img.setImageResource(R.drawable.pdf);
        } else if (judgedoc(item.f_url)) {
            img.setImageResource(R.drawable.doc);
        } else if (judgedocx(item.f_url)) {
            img.setImageResource(R.drawable.docx);
        } else if (judgejpeg(item.f_url)) {
            img.setImageResource(R.drawable.jpeg);
        } else if (judgejpg(item.f_url)) {
            img.setImageResource(R.drawable.jpg);
        } else if (judgepng(item.f_url)) {
            img.setImageResource(R.drawable.png);
        } else if (judgexls(item.f_url)) {
            img.setImageResource(R.drawable.xls);
        } else if (judgexlsx(item.f_url)) {
            img.setImageResource(R.drawable.xlsx);
        } else if (judgeppt(item.f_url)) {
            img.setImageResource(R.drawable.ppt);
        } else if (judgepptx(item.f_url)) {
            img.setImageResource(R.drawable.pptx);
        } else {
            img.setImageDrawable(null);
        }
    }

    /**
     * Takes the text after the last '.'. With no dot, lastIndexOf gives -1, so the whole string is
     * compared. For example, "a/b.pptx" gives "pptx", a match, while "dir.v2/file" gives
     * "v2/file", which matches nothing. A null f_url throws NullPointerException. The other
     * helpers below work the same way.
     */
    private boolean judgepptx(String f_url) {
        return f_url.substring(f_url.lastIndexOf(".") + 1).equals("pptx");
    }

    private boolean judgeppt(String f_url) {
        return f_url.substring(f_url.lastIndexOf(".") + 1).equals("ppt");
    }

    private boolean judgedoc(String f_url) {
        return f_url.substring(f_url.lastIndexOf(".") + 1).equals("doc");
    }

    private boolean judgedocx(String f_url) {
        return f_url.substring(f_url.lastIndexOf(".") + 1).equals("docx");
    }

    private boolean judgejpeg(String f_url) {
        return f_url.substring(f_url.lastIndexOf(".") + 1).equals("jpeg");
    }

    private boolean judgejpg(String f_url) {
        return f_url.substring(f_url.lastIndexOf(".") + 1).equals("jpg");
    }

    /**
     * Because every helper tests exact equality, the order of checks in convert does not change
     * which icon a file gets.
     */
    private boolean judgepdf(String f_url) {
        return f_url.substring(f_url.lastIndexOf(".") + 1).equals("pdf");
    }

    private boolean judgepng(String f_url) {
        return f_url.substring(f_url.lastIndexOf(".") + 1).equals("png");
    }

    private boolean judgexls(String f_url) {
        return f_url.substring(f_url.lastIndexOf(".") + 1).equals("xls");
    }

    private boolean judgexlsx(String f_url) {
        return f_url.substring(f_url.lastIndexOf(".") + 1).equals("xlsx");
    }
}
