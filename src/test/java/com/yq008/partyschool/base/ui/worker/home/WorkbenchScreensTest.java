/*
 * Inflates the received-journal list row under the app theme, binds one journal object to it
 * through the generated binding class, and checks that the sender name and the finished-work text
 * reach the `name` and `tv_finish` text views.
 */
package com.yq008.partyschool.base.ui.worker.home;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.zgrz.Zgrz_Received_Bean;
import com.yq008.partyschool.base.databinding.ItemReceivedZgrzBinding;
import com.yq008.partyschool.base.databinding.ItemReceivedZgrzBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The staff workbench: its bound rows show the data their adapters set.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WorkbenchScreensTest {

    @Test
    public void receivedJournalRowShowsItsSenderAndWork() {
        // The row is inflated through a theme wrapper, so it is built under AppTheme rather than
        // the plain test Application's context.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        View row = LayoutInflater.from(context).inflate(R.layout.item_received_zgrz, null);
        // The binding is built straight over the inflated root with no binding component, so it
        // fills exactly this view tree.
        ItemReceivedZgrzBinding binding = new ItemReceivedZgrzBindingImpl(null, row);
        // Zgrz_Received_Data is an inner, non-static class, so it needs an enclosing
        // Zgrz_Received_Bean instance.
        Zgrz_Received_Bean.Zgrz_Received_Data journal = new Zgrz_Received_Bean().new Zgrz_Received_Data();
        journal.p_name = "王老师";
        journal.jl_finish = "完成了本周的教学计划";
        // setVariable only schedules the binding. executePendingBindings forces it to run now, so
        // the text views are filled before the assertions read them.
        binding.setVariable(BR.data, journal);
        binding.executePendingBindings();
        assertEquals("王老师", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals("完成了本周的教学计划", ((TextView) row.findViewById(R.id.tv_finish)).getText().toString());
    }
}
