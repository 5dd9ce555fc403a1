/*
 * Class picker for the assessment screens, with two sources chosen by the logged-in user's type. A
 * Student gets the classes passed by KHJD_Detail_Act in the "list" extra; any other user gets them
 * from getClassAppraise, keyed by the user's id as p_id. A tap sends staff to Person_List_Act for
 * that class. A student is sent back to KHJD_Detail_Act for the chosen class, and this screen
 * closes.
 */
package com.yq008.partyschool.base.ui.worker.home.khjd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingAct;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.databean.work_score.DataScoreClassList;
import com.yq008.partyschool.base.databinding.ActivityKhjdBinding;
import com.yq008.partyschool.base.db.bean.Student;
import com.yq008.partyschool.base.ui.worker.home.course.adapter.ScoreCheckClassListFrgmtAdapter;
import com.yq008.partyschool.base.ui.worker.home.khjd.bean.KHJd_Detail_Bean;

import java.util.ArrayList;
import java.util.List;

public class KHJD_Class_Act extends AbListBindingAct<ActivityKhjdBinding, DataScoreClassList, DataScoreClassList.DataBean
        , ScoreCheckClassListFrgmtAdapter> {

    /**
     * Holds the student's class list read from the intent; it is replaced on each getListData
     * call.
     */
    private List<KHJd_Detail_Bean.Data.ClassList> classLists = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initListView(5, new ScoreCheckClassListFrgmtAdapter());
        getListData();

        setOnItemClickListener(new OnItemClickListener<DataScoreClassList.DataBean,
                ScoreCheckClassListFrgmtAdapter>() {
            @Override
            public void onItemClick(ScoreCheckClassListFrgmtAdapter adapter, View view, DataScoreClassList.DataBean item, int position) {
                if (!(user instanceof Student)) {//教工身份
                    Intent intent = new Intent(activity, Person_List_Act.class);
                    intent.putExtra("c_id", item.c_id);
                    openActivity(intent);
                } else {//学员身份
                    Intent intent = new Intent(activity, KHJD_Detail_Act.class);
                    intent.putExtra("c_id", item.c_id);
                    openActivity(intent);
                    // KHJD_Detail_Act also closed itself when it opened this picker, so the
                    // student ends on one fresh detail screen for the chosen class.
                    closeActivity();
                }
            }
        });
    }

    @Override
    public void getListData() {
        if (user instanceof Student) {//学员身份
            classLists = getIntent().getParcelableArrayListExtra("list");
            List<DataScoreClassList.DataBean> mlist = new ArrayList<>();
            // A missing extra becomes an empty list, so the loop is skipped and an empty list is
            // shown.
            if(classLists==null){
                classLists=new ArrayList<>();
            }
            // Only c_id and c_name are copied, so the other fields of these rows keep their
            // defaults.
            for(int i=0;i<classLists.size();i++){
                KHJd_Detail_Bean.Data.ClassList bean=classLists.get(i);
                DataScoreClassList.DataBean data = new DataScoreClassList.DataBean();
                data.c_id=bean.c_id;
                data.c_name=bean.c_name;
                mlist.add(data);
            }
            setListData(mlist);
        } else {//教工身份
            // The loading text is shown while the request runs, and the reply's data list fills
            // the screen.
            sendBeanPost(DataScoreClassList.class,
                    new ParamsString(API.Method.getClassAppraise)
                            .add(API.Params.p_id, user.id), getString(R.string.loading), new
                            HttpCallBack<DataScoreClassList>() {
                        @Override
                        public void onSucceed(int what, DataScoreClassList bean) {
                            setListData(bean.data);
                        }
                    });
        }

    }


    @Override
    public int setContentView() {
        return R.layout.activity_khjd_;
    }

    @Override
    public String setTitle() {
        return "选择班次";
    }
}
