/*
 * Shows one received work-log entry, passed in through the intent extra "Zgrz_Received_Data", with
 * its author, formatted time, text fields, attached photos, receivers and comments, and lets the
 * user post a reply. onCreate fills the plain fields first. It then builds the three grids in
 * setRecyclerview and fills them in setData, so the adapters must exist before setData runs.
 * Opening the screen sends jobLogRead. Sending a reply posts jobLogComment and, in the same call,
 * appends a local copy of the comment, while the shared counter number keeps the reply title in
 * step. A delayed runnable then scrolls the page to the bottom.
 */
package com.yq008.partyschool.base.ui.worker.home.zgrz;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.yq008.basepro.applib.imagepicker.bean.ImageItem;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.GridSpacingItemDecoration;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.AppHelper;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databean.zgrz.Zgrz_Received_Bean;
import com.yq008.partyschool.base.databinding.ActivityGzrzDetailBinding;
import com.yq008.partyschool.base.ui.ImagePickerAdaper;
import com.yq008.partyschool.base.ui.worker.home.adapter.Zgrz_Comment_Adapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class GzrzDetailAct extends AbBackBindingActivity<ActivityGzrzDetailBinding> {

    /**
     * Every method reads this entry; if the intent extra is absent it stays null and the first
     * field access in onCreate throws NullPointerException.
     */
    private Zgrz_Received_Bean.Zgrz_Received_Data item;

    private ImagePickerAdaper picadapter, nameadapter;
    /**
     * PIC_COUNT is handed to both image adapters; ROW_COUNT sets only the photo grid's columns,
     * since the receiver grid uses 5.
     */
    private final int PIC_COUNT = 9, ROW_COUNT = 4;
    private List<ImageItem> pic_list = new ArrayList<>();
    private List<ImageItem> namelist = new ArrayList<>();
    private Zgrz_Comment_Adapter comment_adapter;
    private Handler handler = new Handler();
    /**
     * Posted with an 800 ms delay after each reply, giving the comment list time to lay out the
     * appended row before the outer scroll view jumps to the bottom.
     */
    private Runnable runnable=new Runnable() {
        @Override
        public void run() {
            binding.scrollView.fullScroll(View.FOCUS_DOWN);
        }
    };
    /**
     * Reply count behind commentTitle: seeded from the size of item.comment and raised by one for
     * each local reply in sumbit.
     */
    private int number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        item= (Zgrz_Received_Bean.Zgrz_Received_Data) getIntent().getSerializableExtra("Zgrz_Received_Data");

        ImageLoader.showCircleImage(binding.header,ConfigUrl.getDomain()+item.p_photourl);

        binding.name.setText(item.p_name);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); //更改时间格式
        // Date reads this value as milliseconds since the epoch, not seconds.
        Long times = new Long(item.jl_time);
        String d = sdf.format(new java.util.Date(times));
        binding.name.setText(item.p_name);
        binding.time.setText(d);
        binding.workOverTv.setText(item.jl_finish);
        binding.notOverTv.setText(item.jl_unfinished);
        binding.myQuestion.setText(item.jl_problem);
        binding .myIdear.setText(item.jl_solving);
        binding.otherTv.setText(item.jl_remarks);
    binding.postion.setText(item.jl_address);
        // A null comment list counts as zero, so the title reads "共有0条回复".
        if(item.comment!=null) {
            number= item.comment.size();
        }else{
            number=0;
        }
        binding.commentTitle.setText("共有" + number + "条回复");
        // The receiver count is shown as "N人"; a null list shows "0人".
        if(item.receive!=null) {
            binding.people.setText(item.receive.size() + "人");
        }else{
            binding.people.setText("0人");
        }
        // Order matters: setData calls setImages on picadapter and nameadapter, which
        // setRecyclerview creates.
        setRecyclerview();
        setData();
        // The keyboard is hidden even when sumbit returns early on empty text.
        binding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sumbit(v);
                showInput(false);
            }
        });
        // Marks the entry as read once per opening; no callback object is passed, so the response
        // is not handled here.
        jobLogRead();
    }

    /**
     * 阅读
     **/
    private void jobLogRead() {
        ParamsString params = new ParamsString("jobLogRead");
        params.add("p_id", user.id);
        params.add("jl_id", this.item.jl_id);
        sendStringPost(params, null);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the soft keyboard tied to circleEt so it does not stay open after the screen is
        // gone.
        showInput(false);
    }
    private void setRecyclerview() {

        //照片

        binding.picRecyclerview.setLayoutManager(new GridLayoutManager(activity, ROW_COUNT) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        picadapter = new ImagePickerAdaper(10083, this, PIC_COUNT, false);
        picadapter.setScaleType(ImageView.ScaleType.CENTER_CROP);
        binding.picRecyclerview.setAdapter(picadapter);
        // Spacing is an AutoUtils-scaled width of 30 between the 4 columns.
        binding.picRecyclerview.addItemDecoration(new GridSpacingItemDecoration(ROW_COUNT, AutoUtils.getWidthSize(30), false));

        //接受人头像

        binding.nameRecyclerview.setLayoutManager(new GridLayoutManager(activity, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        nameadapter = new ImagePickerAdaper(10084, this, PIC_COUNT, false);
        nameadapter.setShowText(true);
        // Receiver avatars are drawn round with the name that setData stores in ImageItem.name.
        nameadapter.setShowcircle(true);
        binding.nameRecyclerview.setAdapter(nameadapter);
        binding.nameRecyclerview.addItemDecoration(new GridSpacingItemDecoration(5, AutoUtils.getWidthSize(30), false));

        //评论

        comment_adapter = new Zgrz_Comment_Adapter();
        binding.commentRecyclerview.setLayoutManager(new GridLayoutManager(activity, 1));
        binding.commentRecyclerview.setAdapter(comment_adapter);
        // With nested scrolling off, the comment list scrolls as part of the outer scroll view.
        binding.commentRecyclerview.setNestedScrollingEnabled(false);
    }

    private void setData() {

        try {
            // jl_accessory must be a JSON array of relative paths, each prefixed with the domain.
            // If parsing fails, the catch below skips the photo block entirely, leaving picView's
            // visibility and the adapter untouched, but receivers and comments are still filled.
            JSONArray array = new JSONArray(item.jl_accessory);
            for (int i = 0; i < array.length(); i++) {
                ImageItem imageItem = new ImageItem();
                imageItem.path = ConfigUrl.getDomain() + array.getString(i);
                if (pic_list == null) {
                    pic_list = new ArrayList<>();
                }
                pic_list.add(imageItem);
            }
            // For an empty array such as "[]", picView is hidden.
            if (array.length() > 0) {
                binding.picView.setVisibility(View.VISIBLE);
            } else {
                binding.picView.setVisibility(View.GONE);
            }
            picadapter.setImages(pic_list);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (item.receive != null) {
            for (int i = 0; i < item.receive.size(); i++) {
                ImageItem receiver = new ImageItem();
                receiver.path = ConfigUrl.getDomain() + item.receive.get(i).p_photourl;
                receiver.name = item.receive.get(i).p_name;
                if (namelist == null) {
                    namelist = new ArrayList<>();
                }
                namelist.add(receiver);
            }
        }
        if (item.receive != null && item.receive.size() > 0) {
            binding.nameView.setVisibility(View.VISIBLE);
        } else {
            binding.nameView.setVisibility(View.GONE);
        }
        // Called even when namelist is empty, so the adapter always gets a list.
        nameadapter.setImages(namelist);

        // An empty or null comment list leaves the adapter with the empty data it was created
        // with.
        if (item.comment!=null&&item.comment.size() > 0) {
            comment_adapter.setNewData(item.comment);
        }

    }

    @Override
    public int setContentView() {
        return R.layout.activity_gzrz_detail;
    }

    @Override
    public String setTitle() {
        return null;
    }


    /**
     * Rejects only an exactly empty text; whitespace-only replies pass. The server request is sent
     * first, then a local comment is built from the same text, and the box is cleared only after
     * both have read it.
     */
    public void sumbit(View view) {
        if (binding.circleEt.getText().toString().equals("")) {
            Toast.show("请输入回复信息");
            return;
        }
        List<Zgrz_Received_Bean.Zgrz_Received_Data.Zgrz_Received_Comment> list= new ArrayList<>();
        // Each nested type is an inner class, so an outer bean and data instance must be created
        // to build the comment.
        Zgrz_Received_Bean.Zgrz_Received_Data.Zgrz_Received_Comment comment = new Zgrz_Received_Bean().new Zgrz_Received_Data().new Zgrz_Received_Comment();
        jobLogComment(binding.circleEt.getText().toString());
        // Stored in seconds, for example 1700000000123 ms becomes "1700000000".
        comment.jlc_time=System.currentTimeMillis() / 1000+"";
        comment.p_name = user.name;
        comment.jlc_content = binding.circleEt.getText().toString();
        comment.p_photourl = user.headPic;
        // A new list is built from the adapter's current items plus the new comment, so 3 shown
        // comments become 4 after setNewData.
        if(comment_adapter.getData()!=null&&comment_adapter.getData().size()>0){
            list.addAll(comment_adapter.getData());
        }
        list.add(comment);
        comment_adapter.setNewData(list);
        number++;
        binding.commentTitle.setText("共有" + number+ "条回复");
        binding.circleEt.setText("");
        handler.postDelayed(runnable, 800);
    }

    /**
     * 回复
     **/

    private void jobLogComment(String content) {
        ParamsString params = new ParamsString("jobLogComment");
        params.add("p_id", user.id);
        params.add("jl_id", item.jl_id);
        params.add("jlc_content", content);
        sendBeanPost(BaseBean.class, params, getString(R.string.loading), new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int requestCode, BaseBean output) {
                if (output.isSuccess()) {
                    // On success, "re_loading_list" is posted through the RxManager; on failure
                    // nothing happens and the locally appended comment stays.
                    getRxManager().post("re_loading_list");
                }
            }
        });
    }


    /**
     * 输入框键盘
     **/

    private void showInput(boolean show) {
        // Showing needs no view, but hiding is tied to circleEt.
        if (show) AppHelper.getInstance().showSoftInput();
        else AppHelper.getInstance().hideSoftInput(binding.circleEt);
    }

}
