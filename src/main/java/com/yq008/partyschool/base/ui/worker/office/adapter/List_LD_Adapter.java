/*
 * Binds each attached-file entry of a detail record to an item_text_ld row, handing the entry to
 * the layout's data binding and choosing a type icon from the ending of its f_url. Ten private
 * checks each cut the text after the last dot and compare it with one fixed lowercase extension;
 * convert tries them in turn and uses the drawable of the first match.
 */
package com.yq008.partyschool.base.ui.worker.office.adapter;

import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean;

public class List_LD_Adapter extends RecyclerBindingAdapter<Detail_Bean.Data.ApplyInfo.File> {

    public List_LD_Adapter() {
        super(R.layout.item_text_ld);
    }

    /**
     * Runs for each bound row; f_url must be non-null, because every check calls lastIndexOf on it
     * before comparing.
     */
    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, Detail_Bean.Data.ApplyInfo.File item) {
        // BR.data hands the whole entry to the layout's binding expressions; only the icon is set
        // here by hand.
        binding.setVariable(BR.data, item);
        ImageView icon = holder.getView(R.id.img);
        // Checks run in this order and stop at the first match. An extension other than the ten
        // listed clears the ImageView, so a recycled row shows no stale icon.
        if (judgepdf(item.f_url)) icon.setImageResource(R.drawable.pdf);
        else if (judgedoc(item.f_url)) icon.setImageResource(R.drawable.doc);
        else if (judgedocx(item.f_url)) icon.setImageResource(R.drawable.docx);
        else if (judgejpeg(item.f_url)) icon.setImageResource(R.drawable.jpeg);
        else if (judgejpg(item.f_url)) icon.setImageResource(R.drawable.jpg);
        else if (judgepng(item.f_url)) icon.setImageResource(R.drawable.png);
        else if (judgexls(item.f_url)) icon.setImageResource(R.drawable.xls);
        else if (judgexlsx(item.f_url)) icon.setImageResource(R.drawable.xlsx);
        else if (judgeppt(item.f_url)) icon.setImageResource(R.drawable.ppt);
        else if (judgepptx(item.f_url)) icon.setImageResource(R.drawable.pptx);
        else icon.setImageDrawable(null);
    }
    /**
     * 判断pdf
     */
    private boolean judgepdf(String fileName) {
        // lastIndexOf finds the final dot, so "report.v2.docx" yields "docx"; with no dot it
        // returns -1, the +1 makes it 0, and the whole string is compared, so a bare "pdf" also
        // matches.
        String extension = fileName.substring(fileName.lastIndexOf(".") + 1);
        // equals is case-sensitive: "FILE.PDF" gives "PDF", fails every check and ends with a
        // cleared icon.
        return extension.equals("pdf");
    }

    /**
     * 判断doc
     */
    private boolean judgedoc(String fileName) {
        String extension = fileName.substring(fileName.lastIndexOf(".") + 1);
        return extension.equals("doc");
    }

    /**
     * 判断docx
     */
    private boolean judgedocx(String fileName) {
        String extension = fileName.substring(fileName.lastIndexOf(".") + 1);
        // Exact comparison keeps doc and docx apart: "a.docx" fails judgedoc and matches here.
        return extension.equals("docx");
    }
    /**
     * 判断jpeg
     */
    private boolean judgejpeg(String fileName) {
        String extension = fileName.substring(fileName.lastIndexOf(".") + 1);
        return extension.equals("jpeg");
    }
    /**
     * 判断jpg
     */
    private boolean judgejpg(String fileName) {
        String extension = fileName.substring(fileName.lastIndexOf(".") + 1);
        // jpeg and jpg are separate checks with separate drawables; neither matches the other's
        // extension.
        return extension.equals("jpg");
    }
    /**
     * 判断png
     */
    private boolean judgepng(String fileName) {
        String extension = fileName.substring(fileName.lastIndexOf(".") + 1);
        return extension.equals("png");
    }
    /**
     * 判断xls
     */
    private boolean judgexls(String fileName) {
        String extension = fileName.substring(fileName.lastIndexOf(".") + 1);
        return extension.equals("xls");
    }
    /**
     * 判断xlsx
     */
    private boolean judgexlsx(String fileName) {
        String extension = fileName.substring(fileName.lastIndexOf(".") + 1);
        return extension.equals("xlsx");
    }
    /**
     * 判断ppt
     */
    private boolean judgeppt(String fileName) {
        String extension = fileName.substring(fileName.lastIndexOf(".") + 1);
        return extension.equals("ppt");
    }
    /**
     * 判断pptx
     */
    private boolean judgepptx(String fileName) {
        String extension = fileName.substring(fileName.lastIndexOf(".") + 1);
        // Last check tried; false here makes convert clear the icon.
        return extension.equals("pptx");
    }
}
