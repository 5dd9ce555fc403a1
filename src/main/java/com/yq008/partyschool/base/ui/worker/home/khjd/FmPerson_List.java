/*
 * List fragment inside Person_List_Act that shows students' scores for one class and one subject,
 * taking both ids from the host. getListData posts getClassStuScoreList with the host's c_id and
 * sm_id and hands the reply to the base list. Tapping a row opens KHJD_Detail_Act for that student
 * in the host's class.
 */
package com.yq008.partyschool.base.ui.worker.home.khjd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingFragment;
import com.yq008.partyschool.base.databinding.FmPersonListBinding;
import com.yq008.partyschool.base.ui.worker.home.khjd.adapter.Person_Adapter;
import com.yq008.partyschool.base.ui.worker.home.khjd.bean.Person_Bean;

public class FmPerson_List extends AbListBindingFragment<FmPersonListBinding, String,
        Person_Bean.Data, Person_Adapter> {

    private Person_List_Act act;

    @Override
    public int setContentView() {
        return R.layout.fm_person_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setFm(this);
        // The host must be set before getListData runs, because that method reads c_id and sm_id
        // from it.
        act = (Person_List_Act) getActivity();

        initListView(2, new Person_Adapter());

        getListData();

        setOnItemClickListener(new OnItemClickListener<Person_Bean.Data, Person_Adapter>() {
            @Override
            public void onItemClick(Person_Adapter adapter, View view, Person_Bean.Data data, int position) {
                Intent intent = new Intent(activity, KHJD_Detail_Act.class);
                // c_id comes from the host and s_id from the tapped row; KHJD_Detail_Act uses a
                // passed s_id instead of the current user's id.
                intent.putExtra("c_id", act.c_id);
                intent.putExtra("s_id", data.s_id);
                openActivity(intent);
            }
        });

    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public boolean isAddBackButton() {
        return false;
    }

    @Override
    public void getListData() {
        ParamsString params = new ParamsString("getClassStuScoreList");
        params.add("c_id", act.c_id);
        params.add("sm_id",act.sm_id);
        sendBeanPost(Person_Bean.class, params, new HttpCallBack<Person_Bean>() {
            @Override
            public void onSucceed(int what, Person_Bean bean) {
                // The reply's data list becomes the list contents.
                setListData(bean.data);
            }
        });
    }


}
