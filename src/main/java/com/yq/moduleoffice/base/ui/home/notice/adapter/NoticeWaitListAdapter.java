/*
 * Binds each attachment row of a notice: the file name goes into tv_name, and the URL's extension
 * picks one of ten type icons. Each judge helper takes the text after the last dot of the URL and
 * compares it with one fixed extension. convert tries the helpers in turn and falls back to no
 * image.
 */
package com.yq.moduleoffice.base.ui.home.notice.adapter;

import android.widget.ImageView;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.notice.DataNoticeList;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;

public class NoticeWaitListAdapter extends RecyclerAdapter<DataNoticeList.DataBean.MainFileBean> {

    public NoticeWaitListAdapter() {
        super(R.layout.item_office_notice_wait_list);
    }

    @Override
    protected void convert(RecyclerViewHolder helper, DataNoticeList.DataBean.MainFileBean bean) {
        ImageView img = helper.getView(R.id.img);
        // Each check compares the whole text after the last dot, so "docx" never matches "doc" and
        // the order of checks is free. Matching is case-sensitive, so "A.PDF" matches nothing. An
        // unmatched extension clears the image, so a recycled ImageView shows no stale icon.
        if(judgepdf(bean.f_url)){
            img.setImageResource(R.drawable.pdf);
        }else if(judgedoc(bean.f_url)){
            img.setImageResource(R.drawable.doc);
        }else if(judgedocx(bean.f_url)){
            img.setImageResource(R.drawable.docx);
        }else if(judgejpeg(bean.f_url)){
            img.setImageResource(R.drawable.jpeg);
        }else if(judgejpg(bean.f_url)){
            img.setImageResource(R.drawable.jpg);
        }else if(judgepng(bean.f_url)){
            img.setImageResource(R.drawable.png);
        }else if(judgexls(bean.f_url)){
            img.setImageResource(R.drawable.xls);
        }else if(judgexlsx(bean.f_url)){
            img.setImageResource(R.drawable.xlsx);
        }else if(judgeppt(bean.f_url)){
            img.setImageResource(R.drawable.ppt);
        }else if(judgepptx(bean.f_url)){
            img.setImageResource(R.drawable.pptx);
        }else{
            img.setImageDrawable(null);
        }
        // The name is set for every row, whichever branch chose the icon.
        helper.setText(R.id.tv_name,bean.f_name);
    }

    /**
     * With no dot, lastIndexOf returns -1, so the suffix becomes the whole URL, and "readme" is
     * compared in full and matches nothing. A query string stays in the suffix, so "a.pptx?v=2"
     * yields "pptx?v=2" and fails. url must not be null, because lastIndexOf is called on it
     * directly.
     */
    private boolean judgepptx(String url) {
        String suffix = url.substring(url.lastIndexOf(".") + 1);
        if (suffix.equals("pptx")){
            return true;
        }
        return false;
    }
    private boolean judgeppt(String url) {
        String suffix = url.substring(url.lastIndexOf(".") + 1);
        if (suffix.equals("ppt")){
            return true;
        }
        return false;
    }

    /**
     * "report.v2.doc" gives lastIndexOf 9, so substring(10) is "doc" and this returns true.
     */
    private boolean judgedoc(String url) {
        String suffix = url.substring(url.lastIndexOf(".") + 1);
        if (suffix.equals("doc")){
            return true;
        }
        return false;
    }
    private boolean judgedocx(String url) {
        String suffix = url.substring(url.lastIndexOf(".") + 1);
        if (suffix.equals("docx")){
            return true;
        }
        return false;
    }
    /**
     * Only the four-letter spelling matches here; "jpg" files go through judgejpg, and each
     * spelling gets its own icon.
     */
    private boolean judgejpeg(String url) {
        String suffix = url.substring(url.lastIndexOf(".") + 1);
        if (suffix.equals("jpeg")){
            return true;
        }
        return false;
    }
    private boolean judgejpg(String url) {
        String suffix = url.substring(url.lastIndexOf(".") + 1);
        if (suffix.equals("jpg")){
            return true;
        }
        return false;
    }

    /**
     * A dot inside a folder name is also found, so "files/v1.0/pdf" gives the suffix "0/pdf"
     * rather than "pdf".
     */
    private boolean judgepdf(String url) {
        String suffix = url.substring(url.lastIndexOf(".") + 1);
        if (suffix.equals("pdf")){
            return true;
        }
        return false;
    }

    /**
     * 此方法判断png
     *
     * @param url
     * @return true 为png，否则不是
     */
    private boolean judgepng(String url) {
        String suffix = url.substring(url.lastIndexOf(".") + 1);
        if (suffix.equals("png")){
            return true;
        }
        return false;
    }

    /**
     * 此方法判断xls
     *
     * @param url
     * @return true 为xls，否则不是
     */
    private boolean judgexls(String url) {
        // The comparison is exact, so this returns false for "book.xlsx"; that file is caught by
        // judgexlsx instead.
        String suffix = url.substring(url.lastIndexOf(".") + 1);
        if (suffix.equals("xls")){
            return true;
        }
        return false;
    }

    private boolean judgexlsx(String url) {
        String suffix = url.substring(url.lastIndexOf(".") + 1);
        if (suffix.equals("xlsx")){
            return true;
        }
        return false;
    }

}
