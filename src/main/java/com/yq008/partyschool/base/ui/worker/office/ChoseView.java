/*
 * Implements a filter popup for office lists that collects a type, a title, a person name and a
 * start and end day, then hands them to a ChoseBackListener. onCreatePopupView binds the widgets
 * and routes their clicks to onClick. onClick either reports the current values, asks the listener
 * to reset, or opens the type list or a shared date picker. Picked days are kept both as label
 * text and as the millisecond fields starttime and endtime. When isgetType is set, the type list
 * is fetched from the office endpoint and fed through setType.
 */
package com.yq008.partyschool.base.ui.worker.office;

import android.text.format.DateUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.DateHelper;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbPopupWindow;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.ui.dialog.PopupDateSelector;
import com.yq008.partyschool.base.ui.worker.office.bean.Type_Bean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChoseView extends AbPopupWindow implements View.OnClickListener {
    private View popupView;
    private TextView type_et;
    /**
     * Pattern shared by dateToStamp and the date labels, so text written by the picker can be
     * parsed back by setData.
     */
    private static String timetype="yyyy-MM-dd";
    private EditText title_et;
    private TextView name_ed;
    private TextView day_start;
    private TextView day_end;
    private TextView btn_sure;
    private TextView btn_cancel;
    private TextView tv_reset;
    private TypePopView typePopView;
    private ChoseBackListener listener;
    /**
     * Millisecond stamps of the chosen days; 0 means none chosen yet, which makes the picker open
     * at the current time.
     */
    private long starttime;
    private long endtime;
    private List<Type_Bean.Data> typedata = new ArrayList<>();
    /**
     * Value of the selected type entry, set only by the TypePopView callback and passed first to
     * ChoseBack.
     */
    private String value;
    private boolean isgetType;
    private AppActivity activity;
    private LinearLayout type__layout;
    private LinearLayout name_layout;
    private boolean isPerson;
    private PopupDateSelector timeSelector;
    /**
     * Measured width of type_et, taken in onCreatePopupView and used as the width of the type list
     * popup.
     */
    private int popWidth;
    /**
     * When non-empty, the type row is hidden by the second constructor, setData and
     * onCreatePopupView.
     */
    private String home;

    public ChoseView(AppActivity activity,boolean isgetType,boolean isPerson) {
        super(activity);
        this.isgetType=isgetType;
        this.activity=activity;
        this.isPerson=isPerson;
        // The layouts are touched only once the popup view exists, because these fields stay null
        // until onCreatePopupView runs.
        if(popupView!=null){
            if(isgetType){
                type__layout.setVisibility(View.VISIBLE);
            }else {
                type__layout.setVisibility(View.GONE);
            }
            if(isPerson){
                name_layout.setVisibility(View.VISIBLE);
            }else {
                name_layout.setVisibility(View.GONE);
            }
        }
        // The type request goes out whether or not the view exists; its answer reaches setType
        // later, inside the success callback.
        if(isgetType){
            getType();
        }
    }

    public void setListener(ChoseBackListener listener) {
        this.listener = listener;
    }
    /**
     * Chains to the three-argument constructor first, so any type request is already sent before
     * home is stored.
     */
    public ChoseView(AppActivity activity,boolean isgetType,boolean isPerson,String home) {
        this(activity,isgetType,isPerson);
        this.home=home;
        if (popupView != null && home != null && !"".equals(home)) {
            type__layout.setVisibility(View.GONE);
        } else
            type__layout.setVisibility(View.VISIBLE);
    }

    private void getType() {
        ParamsString paramsString =new ParamsString("typeList");
        activity.sendBeanPost(AppUrl.getOfficeUrl(),Type_Bean.class,paramsString,new HttpCallBack<Type_Bean>(){
            @Override
            public void onSucceed(int requestCode, Type_Bean result) {
                setType(result.data);
            }
        });
    }
    public void setType(List<Type_Bean.Data> data){
        // Rebuilds the list on each call: an all entry with an empty value goes first, then the
        // server entries, so repeated calls never stack old items.
        typedata.clear();
        Type_Bean.Data allType=new Type_Bean().new Data();
        allType.name="全部";
        allType.value="";
        typedata.add(allType);
        typedata.addAll(data);
        // The type list is built once and afterwards only refreshed through setData; its item
        // click sets both the shown name and the stored value.
        if(typePopView==null){
            typePopView=new TypePopView(activity,popWidth);
            typePopView.setOnselectListener(new TypePopView.TypeViewItemClick() {
                @Override
                public void ItemClick(String value,String name) {
                    type_et.setText(name);
                    ChoseView.this.value=value;
                }
            });
        }
        typePopView.setData(typedata);
    }

    /**
     * Pushes an owner's current filters into the widgets before the popup is shown; null arguments
     * leave the matching field as it was.
     */
    public void setData(String type,String title,String name,String dayStart,String dayEnd,boolean showType,boolean showPerson){
        if(showType){
            if(home!=null && !"".equals(home)){
                type__layout.setVisibility(View.GONE);
            }else {
                type__layout.setVisibility(View.VISIBLE);
                if(type!=null)
                    type_et.setText(type);
                this.name_layout.setVisibility(View.GONE);
            }
        }else {
            type__layout.setVisibility(View.GONE);
        }
        if(showPerson){
            name_layout.setVisibility(View.VISIBLE);
        }else {
            name_layout.setVisibility(View.GONE);
            // The title text is written only on the branch where the person row is hidden.
            if(title!=null)
                title_et.setText(title);
        }
        if(name!=null){
            name_ed.setText(name);
        }
        if(dayStart!=null){
            day_start.setText(dayStart);
            // A day that fails to parse leaves the earlier stamp in place, so the picker opens at
            // that older day; an empty string, for example, throws and is only logged.
            try {
                starttime=dateToStamp(dayStart);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if(dayEnd!=null){
            day_end.setText(dayEnd);
            try {
                endtime=dateToStamp(dayEnd);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Parses in the default time zone, so the result is local midnight of that day; text not
     * matching timetype throws ParseException.
     */
    public static long dateToStamp(String time) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(timetype);
        Date date = simpleDateFormat.parse(time);
        return date.getTime();
    }
    @Override
    public View getClickToDismissView() {
        return  findViewById(R.id.iv_close);
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.recycler);
    }

    @Override
    public View onCreatePopupView() {
        popupView = createPopupById(R.layout.office_chose);
        tv_reset = popupView.findViewById(R.id.tv_reset);
        type_et=popupView.findViewById(R.id.type_et);
        title_et=popupView.findViewById(R.id.title_et);
        day_start=popupView.findViewById(R.id.day_start);
        day_end=popupView.findViewById(R.id.day_end);
        type__layout=popupView.findViewById(R.id.type__layout);
        name_layout=popupView.findViewById(R.id.name_layout);
        name_ed=popupView.findViewById(R.id.name_ed);
        btn_sure=popupView.findViewById(R.id.btn_sure);
        btn_cancel=popupView.findViewById(R.id.btn_cancel);
        tv_reset.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        type_et.setOnClickListener(this);
        day_start.setOnClickListener(this);
        day_end.setOnClickListener(this);
        btn_sure.setOnClickListener(this);
        // UNSPECIFIED mode has all-zero bits, so both the 0 width spec and w let type_et report
        // its natural size without a parent limit.
        int w=View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
        type_et.measure(0,w);
        popWidth = type_et.getMeasuredWidth();
        if(home!=null && !"".equals(home)){
            type__layout.setVisibility(View.GONE);
        }else {
            type__layout.setVisibility(View.VISIBLE);
        }
        return popupView;
    }

    @Override
    public void onClick(View v) {
        // The first chain handles the three buttons, each ending in dismiss; the separate second
        // chain opens the type list or the date picker.
        int id=v.getId();
        if(id==R.id.btn_cancel){
            dismiss();
        }else if(id==R.id.btn_sure){
            // ChoseBack receives the label texts exactly as shown, so an unpicked day arrives as
            // whatever the label holds.
            if(listener!=null){
                listener.ChoseBack(value,title_et.getText().toString(),name_ed.getText().toString(),day_start.getText().toString(),day_end.getText().toString());
            }
            dismiss();
        }else if(id==R.id.tv_reset){
            if(listener!=null) {
                listener.reset();
            }

            dismiss();
        }
        // Nothing opens until setType has created typePopView, so the type row does nothing before
        // the type data arrives.
        if(id==R.id.type_et && typePopView!=null){
            typePopView.showPopupWindow(type_et);


        }if(id==R.id.day_start){
            // One PopupDateSelector serves both fields; its listener is replaced on every open so
            // the pick goes to the field that was tapped.
            if(timeSelector==null){
                timeSelector=new PopupDateSelector(activity);
            }
            timeSelector.setOnselectListener(new PopupDateSelector.OnSelectListener() {
                @Override
                public void onSelect(Date date) {
                    starttime=date.getTime();
                    day_start.setText(new DateHelper().format(date,timetype));
                    endIsDisplay(starttime,endtime);
                }
            });
            timeSelector.setTv_title("请选择起始时间");
            // Opens at the stored stamp when there is one, else at the current time.
            if(starttime!=0) {
                timeSelector.setSelectData(starttime);
            }else {
                timeSelector.setSelectData(System.currentTimeMillis());
            }
            timeSelector.showPopupWindow();
        }else if(id==R.id.day_end){
            if(timeSelector==null){
                timeSelector=new PopupDateSelector(activity);
            }
            timeSelector.setOnselectListener(new PopupDateSelector.OnSelectListener() {
                @Override
                public void onSelect(Date date) {
                    endtime=date.getTime();
                    day_end.setText(new DateHelper().format(date,timetype));
                    endIsDisplay(starttime,endtime);
                }
            });
            timeSelector.setTv_title("请选择终止时间");
            if(endtime!=0) {
                timeSelector.setSelectData(endtime);
            }else {
                timeSelector.setSelectData(System.currentTimeMillis());
            }
            timeSelector.showPopupWindow();
        }
    }

    /**
     * Changes only the labels, not the stamps. For example, with the end 3,600,000 ms after the
     * start, the gap is below DAY_IN_MILLIS (86,400,000), so both labels show the start day; a
     * negative gap, including an unset end of 0, does the same.
     */
    private void endIsDisplay(long start, long end) {
        if((end-start)<DateUtils.DAY_IN_MILLIS){
            Date d=new Date();
            d.setTime(start);
            day_start.setText(new DateHelper().format(d,"yyyy-MM-dd"));
            day_end.setText(new DateHelper().format(d,"yyyy-MM-dd"));
        }
    }

    /**
     * ChoseBack carries the type value, title, name and both day texts from the confirm button;
     * reset is called from the reset action.
     */
    public interface ChoseBackListener{
        void ChoseBack(String value,String title,String name,String startTime,String endTime);
        void reset();

    }
}
