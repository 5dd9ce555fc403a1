/*
 * Checks the staff screens' data-binding layouts under Robolectric, using a bare Application
 * rather than the app's own. The first test passes the listed layout names to a check shared with
 * ScreensOpenTest. The second test inflates one row layout and wraps it in its generated binding.
 * It then binds a hand-built supply bean and reads the row's text, so it covers both the generated
 * code and the layout expression.
 */
package com.yq008.partyschool.base.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_work.DataGetOfficeSuppliesList;
import com.yq008.partyschool.base.databinding.ItemWorkOfficeSuppliesBinding;
import com.yq008.partyschool.base.databinding.ItemWorkOfficeSuppliesBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The staff's contacts, office, "my" and work screens: their data-binding layouts hold every view their
 * BindingImpl looks up (as they come into the build), and a bound row shows its item.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StaffScreensTest {
    /** Data-binding layouts of these screens whose BindingImpl is in the build. */
    private static final String[] BOUND_LAYOUTS = {
            "fragment_file_gw_manage", "fragment_file_xw_manage", "fragment_hy_file", "fragment_ld_file",
            "item_content_btn", "item_content_frame", "item_content_fw", "item_content_gw", "item_content_hy",
            "item_content_jd", "item_content_participate", "item_content_qj", "item_content_qs", "item_content_sw",
            "item_content_text", "item_content_xb", "item_content_xwh", "item_content_yt", "item_data", "item_list",
            "item_office", "item_office_yt", "item_officequery", "item_process_head", "item_state",
            "item_tea_contacts_sms_list", "item_text_ld", "item_type", "item_work_office_supplies", "office_chose",
            "pop_type", "tea_work_meeting_room", "contacts_send_smslist"};

    @Test
    public void boundLayoutsHoldTheViewsTheirBindingsLookUp() throws Exception {
        ScreensOpenTest.assertBoundLayoutsHoldTheirViews(BOUND_LAYOUTS);
    }

    @Test
    public void officeSuppliesRowShowsTheSupplyItIsBoundTo() {
        // Inflating through the app theme lets the theme attributes that the row's layout refers
        // to resolve, since the test application applies no theme of its own.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // Inflating with a null parent gives the row alone, with no root layout params.
        View row = LayoutInflater.from(context).inflate(R.layout.item_work_office_supplies, null);
        // The binding is built directly on the inflated row, so its views are the ones asserted on
        // below.
        ItemWorkOfficeSuppliesBinding binding = new ItemWorkOfficeSuppliesBindingImpl(null, row);
        DataGetOfficeSuppliesList.DataBean.OfficeSuppliesListBean supply =
                new DataGetOfficeSuppliesList.DataBean.OfficeSuppliesListBean();
        supply.os_name = "签字笔";
        binding.setVariable(BR.data, supply);
        // Bindings are applied later on their own, so without this call the text could still be
        // unset when the assertion reads it.
        binding.executePendingBindings();
        // Relies on the name TextView being the row root's first child; reordering the layout
        // would break this check.
        assertEquals("签字笔", ((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString());
    }
}
