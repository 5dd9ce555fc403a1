/*
 * Binds department rows in the teacher material library, each holding a nested five-column grid of
 * that department's teachers with name and rounded photo. Tapping a teacher opens the teacher
 * details screen with that person's id. The nested grid is configured once per view and marked
 * through its tag; after that, only its data is replaced. The outer holders are kept out of
 * recycling, so each grid keeps its own setup.
 */
package com.yq008.partyschool.base.ui.worker.home.adapter;

import static com.yq008.partyschool.base.tools.ConvertTools.convertToString;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.GridSpacingItemDecoration;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_work.DataTeacherLibrary;
import com.yq008.partyschool.base.ui.worker.home.material.HomeMaterialTeacherDetailsAct;

public class HomeMaterialTeacherAdapter extends RecyclerAdapter<DataTeacherLibrary.DataBean> {
    public HomeMaterialTeacherAdapter() {
        super(R.layout.item_tea_home_material_teacher_fragment);
    }

    /**
     * Both fields hold only the grid and inner adapter of the most recently bound row; each bind
     * overwrites them.
     */
    private RecyclerView rv_list;
    private TeacherAdapter adapter;

    @Override
    protected void convert(RecyclerViewHolder viewHolder, DataTeacherLibrary.DataBean item) {
        viewHolder.setIsRecyclable(false);
        viewHolder.setText(R.id.tv_department, convertToString(item.getP_bmmc(), ""));
        rv_list = viewHolder.getView(R.id.rv_teacherName);
        // The tag marks a grid that is already set up, so the layout manager and decoration are
        // added only once per view; the teacher data is set on every bind. A null node id leaves
        // the tag null, and setup runs again on the next bind.
        if (rv_list.getTag() == null) {
            adapter = new TeacherAdapter();
            rv_list.setTag(item.getNodeid());
            rv_list.setLayoutManager(new GridLayoutManager(mContext, 5));
            // The spacing is 30 passed through AutoUtils.getWidthSize, and the column count of 5
            // matches the layout manager so the decoration lines up with the grid.
            rv_list.addItemDecoration(new GridSpacingItemDecoration(5,
                    AutoUtils.getWidthSize(30), true));
            adapter.setNewData(item.getPerson());
            rv_list.setAdapter(adapter);
            adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerBaseAdapter adapter, View view, int position) {
                    // The adapter parameter shadows the field, so the tapped person is read from
                    // the grid that was clicked, with "-1" as the fallback given to
                    // convertToString.
                    HomeMaterialTeacherDetailsAct.actionStart(mContext, convertToString(((DataTeacherLibrary.DataBean.PersonBean) adapter.getItem(position)).getId(), "-1"));
                }
            });
        } else {
            // On later binds the existing inner adapter is read back from the grid and given the
            // new person list, so no second decoration or listener is added.
            adapter = (TeacherAdapter) rv_list.getAdapter();
            adapter.setNewData(item.getPerson());
        }
    }

    private class TeacherAdapter extends RecyclerAdapter<DataTeacherLibrary.DataBean.PersonBean> {
        public TeacherAdapter() {
            super(R.layout.item_home_material_teacher_fragment_teacher);
        }

        @Override
        protected void convert(RecyclerViewHolder viewHolder, DataTeacherLibrary.DataBean.PersonBean item) {
            viewHolder.setText(R.id.tv_teacherName, item.getBt());
            ImageLoader.showCornersImage(viewHolder.getView(R.id.iv_head), ConfigUrl.getDomain() + item.getPic(), 6);
        }
    }
}
