/*
 * Runs a work-log form with five text fields, a grid of up to nine pictures, a grid of recipients
 * ending in an add tile, and an optional AMap location fix. Recipients live in the host activity's
 * people_list, which this fragment seeds from the local ZGRZ_Person table and redraws through
 * setList after each change. On submit, sumbView checks that recipients exist and builds the
 * "jobLogSend" request, then hands it to setPic when images are selected or setNotPic when none
 * are. Both paths clear the form on success and rewrite the stored recipients. Draft text outlives
 * the fragment through static fields written in onDestroy and read back in initData.
 */
package com.yq008.partyschool.base.ui.worker.home.zgrz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.yq008.basepro.applib.imagepicker.bean.ImageItem;
import com.yq008.basepro.applib.util.UploadUtil;
import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.applib.util.permission.PermissionLocation;
import com.yq008.basepro.applib.widget.dialog.MyDialog;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildLongClickListener;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.GridSpacingItemDecoration;
import com.yq008.basepro.http.RequestMethod;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.JsonObjectRequest;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databinding.FmJournalBinding;
import com.yq008.partyschool.base.db.bean.LatelyPerson;
import com.yq008.partyschool.base.db.bean.ZGRZ_Person;
import com.yq008.partyschool.base.db.dao.ZGRZ_PersonDao;
import com.yq008.partyschool.base.ui.ImagePickerAdaper;
import com.yq008.partyschool.base.ui.worker.home.adapter.Zgrz_name_Adapter;
import com.yq008.partyschool.base.ui.worker.home.check.ZGKQPersonGroupAct;
import com.yq008.partyschool.base.utils.MyUploadUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class W_Journal extends AbBindingFragment<FmJournalBinding> {

    /**
     * Caps how many images the picture adapter accepts; nine images at ROW_COUNT of four per row
     * span three rows.
     */
    private final int PIC_COUNT = 9;
    private final int ROW_COUNT = 4;
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption = new AMapLocationClientOption();
    private ImagePickerAdaper picadapter;
    private Zgrz_name_Adapter nameadapter;
    private MyDialog dialog;
    private GzrzAct act;
    /**
     * Local table holding the recipients of the last successful send; initData reads it and each
     * successful send replaces it.
     */
    public ZGRZ_PersonDao zgrz_personDao;

    /**
     * Static, so a draft outlives this fragment instance and is shared by every instance in the
     * process. After a successful send these keep their old values until the next onDestroy copies
     * in the cleared fields.
     */
    public static String work_over_et = "";
    public static String work_notover_et = "";
    public static String question_et = "";
    public static String thinking_et = "";
    public static String remarks = "";


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setFm(this);
        setIsOnTouch(false);
        zgrz_personDao = new ZGRZ_PersonDao();
        // Fails with ClassCastException unless the host is a GzrzAct; act supplies people_list,
        // the people request code and showMySeed.
        act = (GzrzAct) getAbActivity();
        dialog = new MyDialog(activity);
        dialog.setCanceledOnTouchOutside(false);
        // initView must run before initData, because initData ends in setList, which calls
        // nameadapter.setNewData, and nameadapter is created in initView.
        initView();
        initData();
    }

    /**
     * Restores the draft text from the statics, then appends each stored recipient to
     * act.people_list, copying a ZGRZ_Person into a LatelyPerson field by field. It then redraws
     * the grid. Entries are appended, not replaced, so anything already in the list stays ahead of
     * them.
     */
    private void initData() {
        binding.workOverEt.setText(work_over_et);
        binding.workNotoverEt.setText(work_notover_et);
        binding.questionEt.setText(question_et);
        binding.thinkingEt.setText(thinking_et);
        binding.remarks.setText(remarks);
        List<ZGRZ_Person> list = zgrz_personDao.queryAllData();
        for (int i = 0; i < list.size(); i++) {
            ZGRZ_Person zgrz_person = list.get(i);
            LatelyPerson latelyPerson = new LatelyPerson(zgrz_person.p_id, zgrz_person.p_photo, zgrz_person.p_name, zgrz_person.p_zw, zgrz_person.p_phone);
            act.people_list.add(latelyPerson);
        }
        setList();
    }

    /**
     * Stops location updates, then captures the draft from the five fields as they stand.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseLocation();
        work_over_et = binding.workOverEt.getText().toString();
        work_notover_et = binding.workNotoverEt.getText().toString();
        question_et = binding.questionEt.getText().toString();
        thinking_et = binding.thinkingEt.getText().toString();
        remarks = binding.remarks.getText().toString();
    }

    private void initView() {
        binding.picRecyclerview.setLayoutManager(new GridLayoutManager(activity, ROW_COUNT));
        binding.picRecyclerview.setNestedScrollingEnabled(false);
        picadapter = new ImagePickerAdaper(10080, this, PIC_COUNT, true);
        picadapter.setAddIconImage(R.mipmap.add_icon);
        picadapter.setScaleType(ImageView.ScaleType.CENTER_CROP);
        binding.picRecyclerview.setAdapter(picadapter);
        binding.picRecyclerview.addItemDecoration(new GridSpacingItemDecoration(ROW_COUNT, AutoUtils.getWidthSize(25), false));

        // The recipient grid uses five columns, the same span count given to its spacing
        // decoration below.
        binding.nameRecyclerview.setLayoutManager(new GridLayoutManager(activity, 5));
        nameadapter = new Zgrz_name_Adapter(activity, true);
        nameadapter.setAddIconImage(R.mipmap.add_circle_icon);
        nameadapter.setShowcircle(true);
        nameadapter.setShowText(true);
        // setListener also attaches nameadapter to the RecyclerView, so the adapter is not set
        // directly in initView.
        setListener();
        binding.nameRecyclerview.setNestedScrollingEnabled(false);
        binding.nameRecyclerview.addItemDecoration(new GridSpacingItemDecoration(5, AutoUtils.getWidthSize(25), false));
    }

    private void setListener() {
        nameadapter.setOnItemChildClickListener(new OnItemChildClickListener<ImageItem, Zgrz_name_Adapter>() {
                                                    @Override
                                                    public void onItemChildClick(Zgrz_name_Adapter adapter, View view, ImageItem imageItem, int position) {
                                                        // Clicks on any other child view of an item are
                                                        // ignored.
                                                        if (view.getId() == R.id.layout) {
                                                            // 点击末尾的添加项时选择接收人
                                                            if (imageItem.path == null) {
                                                                // The current people_list goes along serialized
                                                                // under "user". Because startActivityForResult is
                                                                // called on act with act.people, the result returns
                                                                // to the activity, not to this fragment.
                                                                Intent intent = new Intent(activity, ZGKQPersonGroupAct.class);
                                                                Bundle b = new Bundle();
                                                                intent.putExtra("zgrz", "");
                                                                b.putSerializable("user", (Serializable) act.people_list);
                                                                intent.putExtras(b);
                                                                act.startActivityForResult(intent, act.people);
                                                            }
                                                        }
                                                    }
                                                }
        );
        // A long press removes a recipient by adapter position, which matches list order because
        // setList builds the tiles in that order. The size check skips the add tile, whose
        // position equals the list size: with 3 recipients the tile sits at 3, nothing is removed,
        // and the grid is still redrawn.
        nameadapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener<ImageItem, Zgrz_name_Adapter>() {
            @Override
            public boolean onItemChildLongClick(Zgrz_name_Adapter adapter, View view, ImageItem imageItem, int position) {
                if (view.getId() == R.id.layout) {
                    if (act.people_list.size() > position)
                        act.people_list.remove(position);
                    setList();
                }
                // Returns false, so the long press is reported as not consumed.
                return false;
            }
        });
        binding.nameRecyclerview.setAdapter(nameadapter);

    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public int setContentView() {
        return R.layout.fm_journal;
    }

    /**
     * Submit handler. It stops with a toast when no recipient is chosen; otherwise it copies the
     * form into params and picks the send path by whether any image is selected.
     */
    public void sumbView(View v) {
        ParamsString params = new ParamsString("jobLogSend");

        params.add("p_id", user.id);
        if (act.people_list.size() <= 0) {
            Toast.show("请选择发送给谁！");
            return;
        }
        // Joins recipient ids with commas, starting from null so no leading comma appears; ids "3"
        // and "7" give "3,7".
        String p_ids = null;
        for (int i = 0; i < act.people_list.size(); i++) {
            LatelyPerson latelyPerson = act.people_list.get(i);
            p_ids = p_ids == null ? latelyPerson.p_id : p_ids + "," + latelyPerson.p_id;
        }

        params.add("p_ids", p_ids);

        params.add("jl_finish", binding.workOverEt.getText().toString());
        params.add("jl_unfinished", binding.workNotoverEt.getText().toString());
        params.add("jl_problem", binding.questionEt.getText().toString());
        params.add("jl_solving", binding.thinkingEt.getText().toString());
        params.add("jl_remarks", binding.remarks.getText().toString());
        // loaction stays null until a fix succeeds and goes back to null after a successful send.
        params.add("jl_coordinate", loaction);
        // The address is sent only when the label holds a real address: neither empty nor the
        // prompt text shown before any fix.
        if (!binding.loction.getText().toString().isEmpty() && !binding.loction.getText().toString().equals("获取所在位置")) {
            params.add("jl_address", binding.loction.getText().toString());
        }

        List<ImageItem> selectedImages = picadapter.getSelectImages();
        // With no images a plain POST is sent; otherwise the paths from ImageItem.convertData go
        // to the upload path.
        if (selectedImages.size() == 0)//没有图片
        {

            setNotPic(params);
        } else {
            setPic(params, ImageItem.convertData(selectedImages));
        }


    }

    /**
     * Sends the log with images through MyUploadUtil to the teacher URL by POST, showing the
     * loading text. When the response's success flag is set, it clears the text fields, location
     * and pictures, stores the current recipients and empties people_list. The server message is
     * toasted either way. A JSONException inside the handler is only printed.
     */
    private void setPic(ParamsString params, List<String> datas) {
        JsonObjectRequest mRequest = new JsonObjectRequest(AppUrl.getTeacherUrl(),
                RequestMethod.POST);
        MyUploadUtil uploadUtil = new MyUploadUtil();
        uploadUtil.uploadPic(act, mRequest, params, datas, 800, 800, getString(R.string.loading), new UploadUtil.UploadListener<MyJsonObject>() {
            @Override
            public void onSuccess(MyJsonObject jsonObject) {
                try {
                    if (jsonObject.isSuccess()) {
                        act.showMySeed();
                        binding.thinkingEt.setText("");
                        binding.loction.setText("");
                        binding.remarks.setText("");
                        binding.thinkingEt.setText("");
                        binding.questionEt.setText("");
                        binding.workNotoverEt.setText("");
                        binding.workOverEt.setText("");
                        loaction = null;
                        // Deletes before inserting, so the table ends up holding this send's
                        // recipients instead of adding them to older ones.
                        zgrz_personDao.deleteAll();
                        for (int i = 0; i < act.people_list.size(); i++) {
                            LatelyPerson latelyPerson = act.people_list.get(i);
                            ZGRZ_Person bean = new ZGRZ_Person(latelyPerson.p_id, latelyPerson.p_photo, latelyPerson.p_name, latelyPerson.p_zw, latelyPerson.p_phone);
                            zgrz_personDao.insert(bean);
                        }
                        ArrayList<ImageItem> beans = new ArrayList<>();
                        picadapter.setImages(beans);
                        // A new list replaces people_list only after the table has been written
                        // from the old one.
                        act.people_list = new ArrayList<>();
                        setList();
                        // Posts the "re_start_list" event through the Rx manager for its
                        // subscribers.
                        getRxManager().post("re_start_list");
                    }
                    Toast.show(jsonObject.getMsg());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(MyJsonObject jsonObject) {
                // On error only a failure toast is shown; the form, pictures and recipients stay
                // as they were, so the send can be repeated.
                MyToast.showError("操作失败");
            }
        });
    }

    /**
     * Text-only counterpart of setPic, sent through sendBeanPost and read as a BaseBean. Success
     * handling is the same except for the picture grid, which is already empty on this path.
     */
    private void setNotPic(ParamsString params) {

        sendBeanPost(BaseBean.class, params, getString(R.string.loading), new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int what, BaseBean baseBean) {
                if (baseBean.isSuccess()) {
                    act.showMySeed();
                    binding.thinkingEt.setText("");
                    binding.loction.setText("");
                    binding.remarks.setText("");
                    binding.thinkingEt.setText("");
                    binding.questionEt.setText("");
                    binding.workNotoverEt.setText("");
                    binding.workOverEt.setText("");
                    loaction = null;
                    zgrz_personDao.deleteAll();
                    for (int i = 0; i < act.people_list.size(); i++) {
                        LatelyPerson latelyPerson = act.people_list.get(i);
                        ZGRZ_Person bean = new ZGRZ_Person(latelyPerson.p_id, latelyPerson.p_photo, latelyPerson.p_name, latelyPerson.p_zw, latelyPerson.p_phone);
                        zgrz_personDao.insert(bean);
                    }
                    act.people_list = new ArrayList<>();
                    setList();
                    getRxManager().post("re_start_list");
                }
                Toast.show(baseBean.msg);
            }
        });
    }

    //定位坐标（纬度,经度）
    private String loaction;

    /**
     * Requests location permission first and starts a fix only once it is granted. The loading
     * dialog cannot be closed by an outside touch, so it stays up until the location listener
     * dismisses it.
     */
    public void location(View v) {
        new PermissionLocation(this, new PermissionCallback(this) {
            @Override
            public void onSucceed(int requestCode, List<String> grantPermissions) {
                dialog.showLoading(getString(R.string.loading));
                startLocation();
            }
        });
    }


    //高德定位******************************************************************************
    //开始高德定位
    public void startLocation() {
        // Each call builds a new client and listener; any earlier client is released first.
        releaseLocation();
        initLocation();
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();   // 启动定位
    }

    /**
     * Stops and destroys the client, then drops the reference. It does nothing when no client
     * exists, which lets both startLocation and onDestroy call it.
     */
    private void releaseLocation() {
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    /**
     * Builds the client on the application context and gives it getDefaultOption and a listener
     * that fills the location label.
     */
    private void initLocation() {
        //初始化client
        locationClient = new AMapLocationClient(
                activity.getApplicationContext());

        locationClient.setLocationOption(getDefaultOption());
        // 设置定位监听
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // The dialog closes on every callback, failed ones included. A failed callback
                // leaves the label and coordinate untouched.
                dialog.dismiss();
                // Error code 0 means a successful fix. The label then shows the address and
                // loaction becomes "latitude,longitude", for example "30.5,114.3".
                if (location.getErrorCode() == 0) {
                    binding.loction.setText((location.getAddress()));
                    loaction = location.getLatitude()+","+location.getLongitude();
                }
            }
        });
    }


    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        // Continuous high-accuracy mode at a 2000 ms interval with address lookup, so the listener
        // can fire again and again until releaseLocation runs, each time overwriting the label and
        // coordinate. setLocationProtocol is a static call and applies beyond this one option
        // object.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度
        mOption.setGpsFirst(false);//设置不以gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间为30秒
        mOption.setInterval(2000);//设置定位间隔为2秒
        mOption.setNeedAddress(true);//设置返回逆地理地址信息
        mOption.setOnceLocation(false);//设置为持续定位
        mOption.setOnceLocationLatest(false);//设置不等待wifi刷新
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议为HTTP
        return mOption;
    }


    /**
     * Rebuilds the recipient tiles from people_list in order, each photo URL being the domain
     * followed by p_photo. It then appends an empty ImageItem as the trailing add tile, the item
     * the click listener recognizes by its null path. An empty list still yields that add tile
     * alone.
     */
    public void setList() {
        ArrayList<ImageItem> datas = new ArrayList<>();
        for (int i = 0; i < act.people_list.size(); i++) {
            LatelyPerson latelyPerson = act.people_list.get(i);
            ImageItem item = new ImageItem();
            item.path = ConfigUrl.getDomain() + latelyPerson.p_photo;
            item.name = latelyPerson.p_name;
            datas.add(item);
        }
        datas.add(new ImageItem());
        nameadapter.setNewData(datas);
    }
}
