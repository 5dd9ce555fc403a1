/*
 * Puts a bare RecyclerView into a plain Activity and drives RecyclerViewHelper with project
 * adapters: MyWorkDateAdapter in most tests and HomeTeachingMaterialsAdapter for taps on a child
 * view. layOut pumps the main looper, lays the list out 8000 pixels tall so every row binds, and
 * pumps again to run what layout posted, such as load-more requests. pageOnScroll installs an
 * empty-view layout and a load-more listener that records the current page at each request. The
 * paging tests therefore compare pagesAsked against the expected sequence.
 */
package com.yq008.basepro.applib.widget.recyclerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yq.moduleoffice.base.databean.MyWorkDateBean;
import com.yq.moduleoffice.base.ui.home.adapter.MyWorkDateAdapter;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.DataResourcesList;
import com.yq008.partyschool.base.ui.worker.home.adapter.HomeTeachingMaterialsAdapter;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewBaseHelper;
import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Project adapters on the list helper as their screens drive it (WorkDateAct, the list screens):
 * rows bound from a list, taps reaching the screen, pages asked as the end of the list shows, and
 * the empty view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ListAdapterTest {
    private RecyclerView list;
    private RecyclerViewHelper<MyWorkDateBean.DataBean.VideoListBean, MyWorkDateAdapter> helper;
    /**
     * JUnit makes a new instance for each test, so each test starts with an empty record.
     */
    private final List<Integer> pagesAsked = new ArrayList<>();

    @Before
    public void setUp() {
        // The list becomes the activity's content view, so it is attached to a window when laid
        // out.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(activity);
        activity.setContentView(list);
        helper = new RecyclerViewHelper<>();
        helper.setRecyclerView(list);
        helper.setAdapter(new MyWorkDateAdapter());
    }

    private void pageOnScroll() {
        helper.setCustomEmptyViewProvider(new RecyclerViewBaseHelper.CustomEmptyViewProvider() {
            @Override
            public int getCustomEmptyViewLayout() {
                return R.layout.empty_view;
            }
        });
        helper.setLoadMoreEnable(new RecyclerBaseAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The helper has already moved to the page being requested: the first request
                // after page 1's rows records 2.
                pagesAsked.add(helper.getCurrentPage());
            }
        });
    }

    /**
     * Every entry shares the same address and time, so bound rows differ only by title, e.g.
     * "Meeting  Room 2  10:00".
     */
    private static List<MyWorkDateBean.DataBean.VideoListBean> entries(String... titles) {
        List<MyWorkDateBean.DataBean.VideoListBean> entries = new ArrayList<>();
        for (String title : titles) {
            MyWorkDateBean.DataBean.VideoListBean entry = new MyWorkDateBean.DataBean.VideoListBean();
            entry.title = title;
            entry.address = "Room 2";
            entry.datetime = "10:00";
            entries.add(entry);
        }
        return entries;
    }

    /** Lays the list out tall enough for every row, and runs what that posted. */
    private void layOut() {
        // The first idle applies pending adapter changes before measuring.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 8000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(int adapterPosition) {
        // Adapter positions count the header and footer rows, so with a header, data index 0 is
        // adapter position 1.
        return list.findViewHolderForAdapterPosition(adapterPosition).itemView;
    }

    private String resume(int adapterPosition) {
        return ((TextView) row(adapterPosition).findViewById(R.id.tv_resume)).getText().toString();
    }

    @Test
    public void showsTheEntriesUnderTheHeaderAndHandsARowTapToTheScreen() {
        final List<Object> tapped = new ArrayList<>();
        // The header takes adapter position 0, so two entries give an item count of 3.
        helper.addHeaderView(new TextView(list.getContext()));
        List<MyWorkDateBean.DataBean.VideoListBean> entries = entries("Meeting", "Class");
        helper.setListData(entries);
        helper.setOnItemClickListener(new OnItemClickListener<MyWorkDateBean.DataBean.VideoListBean, MyWorkDateAdapter>() {
            @Override
            public void onItemClick(MyWorkDateAdapter adapter, View view, MyWorkDateBean.DataBean.VideoListBean bean, int position) {
                tapped.add(bean);
                tapped.add(position);
            }
        });
        layOut();

        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Meeting  Room 2  10:00", resume(1));
        assertEquals("Class  Room 2  10:00", resume(2));
        // Tapping adapter position 2 is expected to report entries.get(1) with position 1, the
        // data index rather than the adapter position.
        row(2).performClick();
        assertEquals(Arrays.<Object>asList(entries.get(1), 1), tapped);
    }

    @Test
    public void handsATapOnARowsButtonToTheScreen() {
        // A second helper on the same RecyclerView replaces the adapter set in setUp.
        RecyclerViewHelper<DataResourcesList.DataBean, HomeTeachingMaterialsAdapter> materials = new RecyclerViewHelper<>();
        materials.setRecyclerView(list);
        materials.setAdapter(new HomeTeachingMaterialsAdapter());
        final List<Object> tapped = new ArrayList<>();
        materials.setOnItemChildClickListener(new OnItemChildClickListener<DataResourcesList.DataBean, HomeTeachingMaterialsAdapter>() {
            @Override
            public void onItemChildClick(HomeTeachingMaterialsAdapter adapter, View view, DataResourcesList.DataBean item, int position) {
                tapped.add(view.getId());
                tapped.add(item);
                tapped.add(position);
            }
        });
        List<DataResourcesList.DataBean> data = new ArrayList<>();
        for (String name : Arrays.asList("Charter", "History")) {
            DataResourcesList.DataBean bean = new DataResourcesList.DataBean();
            bean.ed_name = name;
            bean.ed_time = "2020-01-02 08:00";
            data.add(bean);
        }
        materials.setListData(data);
        layOut();

        // There is no header here, so adapter position 1 is data index 1, "History".
        assertEquals("History", ((TextView) row(1).findViewById(R.id.tv_name)).getText().toString());
        // The tap lands on the tv_preview child, and the listener is expected to receive that
        // view's id together with the item and its index.
        row(1).findViewById(R.id.tv_preview).performClick();
        assertEquals(Arrays.<Object>asList(R.id.tv_preview, data.get(1), 1), tapped);
    }

    @Test
    public void asksTheNextPageAtTheEndOfTheListUntilAPageIsEmpty() {
        pageOnScroll();
        // Two rows from page 1 bring the footer into view, which asks for page 2.
        helper.setListData(entries("a", "b"));
        layOut();
        assertEquals(Collections.singletonList(2), pagesAsked);

        // This page is appended, so "c" lands at adapter position 2, and the footer asks for page
        // 3.
        helper.setListData(entries("c"));
        layOut();
        assertEquals("c  Room 2  10:00", resume(2));
        assertEquals(Arrays.asList(2, 3), pagesAsked);

        // An empty page adds nothing and ends paging: data stays at 3 and the footer at position 3
        // shows the no-more text.
        helper.setListData(entries());
        layOut();
        assertEquals(3, helper.getAdapter().getData().size());
        assertEquals("没有更多数据了", ((TextView) row(3)).getText().toString());
        // A second layout asks for no further page.
        layOut();
        assertEquals(Arrays.asList(2, 3), pagesAsked);

        // A refresh starts again from page 1, in place of the rows, and pages on.
        helper.setCurrentPage(1);
        // With the page set back to 1, setListData replaces the rows instead of appending, and
        // paging starts again from page 2.
        helper.setListData(entries("d"));
        layOut();
        assertEquals(1, helper.getAdapter().getData().size());
        assertEquals(Arrays.asList(2, 3, 2), pagesAsked);
    }

    @Test
    public void asksAFailedPageAgainWhenTapped() {
        pageOnScroll();
        helper.setListData(entries("a"));
        layOut();
        // Page 2 has already been requested; after the failure the current page is expected to
        // fall back to 1 with no new request.
        helper.onFailed();
        layOut();
        assertEquals(1, helper.getCurrentPage());
        assertEquals(Collections.singletonList(2), pagesAsked);

        // With one data row, position 1 is the footer; tapping it after the failure asks for page
        // 2 again.
        row(1).performClick();
        layOut();
        assertEquals(Arrays.asList(2, 2), pagesAsked);
    }

    @Test
    public void showsTheEmptyViewWhileThereAreNoEntries() {
        pageOnScroll();
        // An empty first page shows only the empty view as one item and asks for no further page.
        helper.setListData(entries());
        layOut();
        assertEquals(1, list.getAdapter().getItemCount());
        // The empty row is a ViewGroup whose first child carries the empty text.
        assertEquals("暂无数据", ((TextView) ((ViewGroup) row(0)).getChildAt(0)).getText().toString());
        assertTrue(pagesAsked.isEmpty());

        helper.setListData(entries("a"));
        layOut();
        // With no header, getItem(0) returns the same object as getData().get(0), and adapter
        // position 0 binds that entry.
        assertSame(helper.getAdapter().getData().get(0), helper.getAdapter().getItem(0));
        assertEquals("a  Room 2  10:00", resume(0));
    }
}
