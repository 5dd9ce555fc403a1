package com.yq008.partyschool.base.ui.worker.my.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A row of the two-level text lists (rules, systems): its text, id and link, and the rows under it.
 */
public class MySystemOnlyTextModel implements Serializable {

    public String text;
    public ArrayList<MySystemOnlyTextModel> list1;
    public ArrayList<ArrayList<MySystemOnlyTextModel>> list2;
    public String id;
    public String url;
}
