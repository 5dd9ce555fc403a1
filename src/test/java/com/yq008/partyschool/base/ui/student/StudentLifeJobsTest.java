package com.yq008.partyschool.base.ui.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.db.bean.User;
import com.yq008.partyschool.base.ui.student.home.eating.EatingIndexAct;
import com.yq008.partyschool.base.ui.student.home.room.StayIndexAct;
import com.yq008.partyschool.base.utils.SchoolLogin;
import com.yq008.partyschool.base.utils.UserHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.util.concurrent.TimeUnit;

import standin.school.SchoolServer;
import standin.school.Store;

/**
 * The student's bookings, results and records, done through their screens against the stand-in school server, for
 * the seeded student 张学员 of the class 2026年春季主体班.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.yq008.partyschool.MyApp.class)
public class StudentLifeJobsTest {
    /** The first day of next month: always ahead, in the second month the booking calendars show. */
    private static final LocalDate NEXT_MONTH = LocalDate.now().plusMonths(1).withDayOfMonth(1);
    private SchoolServer server;
    private Store store;

    @Before
    public void logInAStudent() throws Exception {
        server = SchoolLogin.startApp();
        UserHelper.getInstance().save(User.setLoginData(RuntimeEnvironment.getApplication(),
                SchoolLogin.login(server, "13800000001", "student123"), null, "1"));
        store = SchoolLogin.store(server);
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    /** J23: a day's lunch is booked on the meal calendar, shows there, and is cancelled again. */
    @Test
    public void aMealIsBookedAndCancelled() throws Exception {
        EatingIndexAct meals = open(EatingIndexAct.class, null);
        day(meals, R.id.tv_day).performClick();
        meals.titleBar.getRightTextView().performClick();
        Dialog booking = ShadowDialog.getLatestDialog();
        booking.findViewById(R.id.cb_lunch).performClick();
        booking.findViewById(R.id.btn_sure).performClick();
        settle();
        assertEquals("1", store.row("SELECT meal_eattime FROM meal_order WHERE s_id = 1 AND c_id = 1 AND meal_eatday = ?",
                NEXT_MONTH).get("meal_eattime"));

        day(meals, R.id.tv_day).performClick(); // a booked day opens its cancelling
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancle).performClick();
        settle();
        assertNull(store.row("SELECT 1 FROM meal_order WHERE s_id = 1 AND meal_eatday = ?", NEXT_MONTH));
    }

    /** J24: a night is booked on the room calendar, shows there with its room once given one, and is cancelled. */
    @Test
    public void aNightIsBookedAndCancelled() throws Exception {
        StayIndexAct stays = open(StayIndexAct.class, null);
        day(stays, R.id.cb_day).performClick();
        stays.titleBar.getRightTextView().performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        settle();
        assertEquals(0, store.row("SELECT sr_id FROM stay_order WHERE s_id = 1 AND c_id = 1 AND stay_orderday = ?",
                NEXT_MONTH).get("sr_id"));
        store.update("UPDATE stay_order SET sr_id = 2 WHERE s_id = 1 AND stay_orderday = ?", NEXT_MONTH);
        stays = open(StayIndexAct.class, null);
        assertEquals(true, ((CheckBox) day(stays, R.id.cb_day)).isChecked());

        day(stays, R.id.cb_day).performClick();
        Dialog cancelling = ShadowDialog.getLatestDialog();
        assertEquals(stays.getString(R.string.room_num, "1号楼102"),
                ((TextView) cancelling.findViewById(R.id.tv_roomNum)).getText().toString());
        cancelling.findViewById(R.id.btn_cancle).performClick();
        settle();
        assertNull(store.row("SELECT 1 FROM stay_order WHERE s_id = 1 AND stay_orderday = ?", NEXT_MONTH));
    }

    /** The cell {@code id} of the first of next month on a booking calendar. */
    private static View day(AbListActivity<?, ?, ?> calendar, int id) {
        RecyclerView months = laidOut(calendar.getRecyclerViewHelper().getRecyclerView());
        ViewGroup month = (ViewGroup) months.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_day);
        for (int row = 0; row < month.getChildCount(); row += 2) {
            ViewGroup week = (ViewGroup) month.getChildAt(row);
            for (int i = 0; i < week.getChildCount(); i++) {
                TextView cell = week.getChildAt(i).findViewById(id);
                if ("1".equals(cell.getText().toString())) {
                    return cell;
                }
            }
        }
        throw new AssertionError("no day 1 shown");
    }

    /** A list with its rows laid out, as on the screen. */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    /** Opens a screen; as from a remote server, its answers come once it is drawn: the stand-in's store waits. */
    private <T extends Activity> T open(Class<T> screen, Intent intent) throws Exception {
        T activity = SchoolLogin.openDrawn(server, screen, intent);
        settle();
        return activity;
    }

    /** Lets the screen's requests to the stand-in server come back and be handled, as frames go by. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }
}
