package com.yq008.partyschool.base.ui.worker.home.teachingmaterials;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.partyschool.base.databean.DataResourcesList;
import com.yq008.partyschool.base.ui.worker.home.adapter.HomeTeachingMaterialsAdapter;

/**
 * 教学资料 of the class ("c_id") that a staff member chose, with the staff's rows and player.
 */
public class HomeTeachingMaterialsAct extends com.yq008.partyschool.base.ui.student.home.teachingmaterials.HomeTeachingMaterialsAct {

    @Override
    protected RecyclerAdapter<DataResourcesList.DataBean> createAdapter() {
        return new HomeTeachingMaterialsAdapter();
    }

    @Override
    protected Class<?> getPlayer() {
        return HomeTeachingMaterialsVideoPlayAct.class;
    }
}
