/*
 * Shows a dialog docked at the bottom that lists departments in two linked lists: top-level
 * departments on the left and the sub-departments of the chosen one on the right. The constructor
 * builds the right helper first because the left adapter is given it, so picking a left entry can
 * refill the right list. Both adapters get the caller's listener, which receives a department id
 * and title. The constructor at once requests getAllDepartment and turns the JSON into a two-level
 * list headed by a synthetic "全部" entry. It then sizes the window by how many entries came back.
 */
package com.yq008.partyschool.base.ui.worker.contact.dialog;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewHelper;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_contacts.DataContactsGroupLv0;
import com.yq008.partyschool.base.databean.tea_contacts.DataContactsGroupLv1;
import com.yq008.partyschool.base.ui.worker.contact.adapter.ContactsAdvanceSearchSelectDepartmentLeftAdapter;
import com.yq008.partyschool.base.ui.worker.contact.adapter.ContactsAdvanceSearchSelectDepartmentRightAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择部门
 */
public class DialogContactsSelectDepartment extends Dialog {
    public interface OnClickListener {
        void onDialogClick(String id, String title);
    }

    DialogContactsSelectDepartment.OnClickListener clickListener;

    public DialogContactsSelectDepartment(AppActivity act, DialogContactsSelectDepartment.OnClickListener listener) {
        super(act, R.style.Dialog);
        this.act = act;
        this.clickListener = listener;
        setContentView(R.layout.double_recycle_view);
        rv_left = findViewById(R.id.rv_left);
        rv_right = findViewById(R.id.rv_right);
        initWindowParams();
        // This helper must exist before the left helper is built, because the left adapter takes
        // it as a constructor argument.
        viewHelperRight = new RecyclerViewHelper<>(rv_right, new ContactsAdvanceSearchSelectDepartmentRightAdapter(clickListener));
        viewHelperLeft = new RecyclerViewHelper<>(rv_left, new ContactsAdvanceSearchSelectDepartmentLeftAdapter(viewHelperRight, clickListener));
        requestSet();
    }

    RecyclerView rv_left;
    RecyclerView rv_right;
    /**
     * The window is kept in a field so the response callback can resize it after the data arrives.
     */
    private Window window;
    private final AppActivity act;

    RecyclerViewHelper<DataContactsGroupLv0, ContactsAdvanceSearchSelectDepartmentLeftAdapter> viewHelperLeft;
    RecyclerViewHelper<DataContactsGroupLv1, ContactsAdvanceSearchSelectDepartmentRightAdapter> viewHelperRight;


    private void initWindowParams() {
        window = getWindow();
        // Sets a transparent background, bottom gravity and the dialogBottomToTop animation, and
        // lets a tap outside cancel the dialog.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogBottomToTop);
        setCanceledOnTouchOutside(true);
    }

    private void requestSet() {
        ParamsString params = new ParamsString("getAllDepartment");
        act.sendJsonObjectPost(params, act.getString(R.string.loading), new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int what, MyJsonObject jsonObject) {
                try {
                    JSONArray data = jsonObject.getJSONArray("data");
                    ArrayList<DataContactsGroupLv0> list = new ArrayList<>();
                    // Synthetic first entry with id "0", standing for all departments; no children
                    // are added to it here.
                    DataContactsGroupLv0 firstTitle = new DataContactsGroupLv0(0);
                    firstTitle.de_name = "全部";
                    firstTitle.de_id = "0";
                    list.add(firstTitle);
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject obj = data.getJSONObject(i);
                        // Each object must carry de_name, de_id and a department_list array. A
                        // missing key throws JSONException, which is caught below, and neither
                        // list gets filled.
                        JSONArray child = obj.getJSONArray("department_list");
                        DataContactsGroupLv0 group = new DataContactsGroupLv0(0);
                        group.de_name = obj.getString("de_name");
                        group.de_id = obj.getString("de_id");
                        for (int j = 0; j < child.length(); j++) {
                            JSONObject ch = child.getJSONObject(j);
                            // Child rows are built with level 1, while top-level rows use level 0.
                            DataContactsGroupLv1 item = new DataContactsGroupLv1(1);
                            item.de_name = ch.getString("de_name");
                            item.de_id = ch.getString("de_id");
                            group.addSubItem(item);
                        }
                        list.add(group);
                    }
                    viewHelperLeft.setListData(list);
                    // The right list starts with the children of entry 0, which is the synthetic
                    // entry.
                    viewHelperRight.setListData(list.get(0).getSubItems(), false);
                    // The size includes the synthetic entry. With 7 server departments the size is
                    // 8 and the window wraps its content. With 8 or more, the window gets a fixed
                    // height from AutoUtils.getWidthSize(800) and the lists scroll inside it.
                    if (list.size() < 9){
                        window.setLayout(MATCH_PARENT, WRAP_CONTENT);
                    }else {
                        window.setLayout(MATCH_PARENT, AutoUtils.getWidthSize(800));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
