/*
 * Lists the current user's error-question entries page by page from the errorQuestion request, and
 * opens Study_PracticeError_Act with the tapped row's qb_id. Unlike Practice_TestAct, it loads
 * only once, from init during onCreate, so the list is not reloaded on returning from the detail
 * screen.
 */
package com.yq008.partyschool.base.ui.student.study.practice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingAct;
import com.yq008.partyschool.base.databinding.ActivityStudyExamListErrorBinding;
import com.yq008.partyschool.base.ui.student.study.adapter.StudyExamListErrorAdapter;
import com.yq008.partyschool.base.ui.student.study.model.Study_ListBean;

public class StudyExamListErrorAct extends AbListBindingAct<ActivityStudyExamListErrorBinding, Study_ListBean, Study_ListBean.Study_ListData, StudyExamListErrorAdapter> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        init();
    }

    private void init() {
        initListView(5, new StudyExamListErrorAdapter());
        getListData();
        setLoadMoreEnable();
        setOnItemClickListener(new OnItemClickListener<Study_ListBean.Study_ListData, StudyExamListErrorAdapter>() {
            @Override
            public void onItemClick(StudyExamListErrorAdapter adapter, View view, Study_ListBean.Study_ListData item, int position) {
                Intent intent = new Intent(activity, Study_PracticeError_Act.class);
                // Only qb_id is forwarded, which is the only extra Study_PracticeError_Act reads.
                intent.putExtra("qb_id", item.qb_id);
                openActivity(intent);
            }
        });
    }

    @Override
    public void getListData() {
        ParamsString param = new ParamsString("errorQuestion");
        // Each request carries the current page from getCurrentPage and the user's id as s_id.
        param.add("page", getCurrentPage() + "");
        param.add("s_id", user.id);
        sendBeanPost(Study_ListBean.class, param, getString(R.string.loading), new HttpCallBack<Study_ListBean>() {
            @Override
            public void onSucceed(int what, Study_ListBean data) {
                // A response for which isSuccess is false leaves the list unchanged.
                if (data.isSuccess())
                    setListData(data.data);
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.activity_study_exam_list_error;
    }

    @Override
    public String setTitle() {

        return "错题列表";
    }
}
