package com.yq008.basepro.applib;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;

/**
 * A paged list screen on a RecyclerAdapter.
 */
public abstract class AppListAct<RQT, ADT, AD extends RecyclerAdapter<ADT>>
        extends AppListBaseAct<RQT, ADT, RecyclerViewHolder, AD> {
}
