/*
 * Drives a small AppActivity subclass through three of its features. The fragment test opens two
 * fragments one after the other and closes the top one. The dialog test taps both buttons of the
 * confirm dialog. The picker test starts the image picker and feeds a result back by hand. HostAct
 * supplies the FrameLayout that fragments are placed in and looked up by. The main looper is
 * pumped after each fragment change so that committed transactions become visible.
 */
package com.yq008.basepro.applib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.yq008.basepro.App;
import com.yq008.basepro.applib.imagepicker.ImagePicker;
import com.yq008.basepro.applib.imagepicker.bean.ImageItem;
import com.yq008.basepro.applib.imagepicker.listener.ImagePickerCallBack;
import com.yq008.basepro.applib.imagepicker.ui.ImageGridActivity;
import com.yq008.basepro.applib.widget.dialog.MyDialog;
import com.yq008.basepro.widget.dialog.DialogClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/**
 * An AppActivity's own jobs: the fragment stack handing a result back to the fragment that asked,
 * the confirm dialog, and the image picker bringing the picked pictures to its callback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AppActivityTest {

    /**
     * Builds its layout in code in initPageView: a FrameLayout carrying R.id.framelayout, the
     * container id that the test passes to findFragmentById.
     */
    public static class HostAct extends AppActivity {
        @Override
        public int setContentView() {
            return 0;
        }

        @Override
        public String setTitle() {
            return "主页";
        }

        @Override
        protected void initPageView() {
            FrameLayout frame = new FrameLayout(this);
            frame.setId(R.id.framelayout);
            setContentView(frame);
            // Puts setTitle's text in the title bar, which the fragment test later expects to show
            // the top fragment's title instead.
            setPageTitle(setTitle());
        }
    }

    /**
     * Uses a plain FrameLayout in place of a layout resource, and stores the two codes from
     * onFragmentResult so the test can check what arrived after the child closed.
     */
    public static class ListFrgmt extends AppFragment {
        int requestCode;
        int resultCode;

        @Override
        public int setContentView() {
            return 0;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(getContext());
        }

        @Override
        public void onFragmentResult(int requestCode, int resultCode, Bundle result) {
            this.requestCode = requestCode;
            this.resultCode = resultCode;
        }
    }

    /**
     * Differs from ListFrgmt only by its title, so the title-bar check shows which fragment is on
     * top.
     */
    public static class PickFrgmt extends ListFrgmt {
        @Override
        protected String setTitle() {
            return "选择";
        }
    }

    private HostAct act;

    @Before
    public void setUp() {
        // setup runs create, start and resume, so titleBar and the frame exist before any test
        // body runs.
        act = Robolectric.buildActivity(HostAct.class).setup().get();
    }

    @Test
    public void aFragmentOpenedForAResultHandsItBackWhenItCloses() throws Exception {
        act.openFragment(ListFrgmt.class);
        // Runs the pending fragment transaction so that findFragmentById returns the new fragment.
        shadowOf(Looper.getMainLooper()).idle();
        ListFrgmt list = (ListFrgmt) act.getSupportFragmentManager().findFragmentById(R.id.framelayout);
        Thread.sleep(600); // openFragment drops a second open within half a second
        // Request code 7 and the extra "id"=5; the test expects 5 in PickFrgmt's arguments and 7
        // back in ListFrgmt.
        list.openFragmentForResult(7, PickFrgmt.class, "id", 5);
        shadowOf(Looper.getMainLooper()).idle();
        PickFrgmt pick = (PickFrgmt) act.getSupportFragmentManager().findFragmentById(R.id.framelayout);
        assertEquals(5, pick.getArguments().getInt("id"));
        assertEquals("选择", ((android.widget.TextView) act.titleBar.findViewById(R.id.tv_title)).getText());

        // The result is set before closing, and the test expects ListFrgmt to receive it once the
        // close has run on the looper, leaving one fragment on the stack.
        pick.setResult(Activity.RESULT_OK);
        pick.closeFragment();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(7, list.requestCode);
        assertEquals(Activity.RESULT_OK, list.resultCode);
        assertEquals(1, act.getFrgmentStackSize());
    }

    @Test
    public void theConfirmDialogTellsOnlyTheSureButton() {
        // An array, so that the anonymous listener and the lambda can change a count captured from
        // a local.
        final int[] clicks = new int[1];
        MyDialog dialog = act.getMyDialog().showCancleAndSure("提示", "是否退出登录?", "否", "是", new DialogClickListener() {
            @Override
            public void onClick(View v) {
                clicks[0]++;
            }
        });
        // The left button closes the dialog without calling the listener, so the count stays at 0.
        dialog.findViewById(R.id.btn_left).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, clicks[0]);

        // This overload takes no title, and the test reads views from the dialog returned earlier,
        // so it expects getMyDialog to hand back the same dialog with its title view hidden.
        act.getMyDialog().showCancleAndSure("是否退出登录?", "否", "是", v -> clicks[0]++);
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_dialog_title).getVisibility());
        // The right button closes the dialog and calls the listener once.
        dialog.findViewById(R.id.btn_right).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, clicks[0]);
    }

    @Test
    public void thePickedPicturesReachTheCallBackWithTheRequestCode() {
        final ArrayList<ImageItem> got = new ArrayList<>();
        final int[] code = new int[1];
        // Request code 3 and a limit of 2; the callback is attached after startSelect, before any
        // result arrives.
        ImagePicker.with(act).setRequestCode(3).setSelectLimit(2).build().startSelect().setCallBack(new ImagePickerCallBack() {
            @Override
            public void onSuccess(int requestCode, ArrayList<ImageItem> items) {
                code[0] = requestCode;
                got.addAll(items);
            }
        });
        // Takes the intent the picker started from Robolectric's record of started activities, so
        // it can be answered below.
        Intent started = shadowOf(act).getNextStartedActivityForResult().intent;
        assertEquals(ImageGridActivity.class.getName(), started.getComponent().getClassName());

        ImageItem item = new ImageItem();
        item.path = "/sdcard/DCIM/a.jpg";
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(item);
        // Answers that intent as if the grid screen returned one item under EXTRA_ITEMS; the test
        // expects the callback to get the item together with request code 3.
        shadowOf(act).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra(ImagePicker.EXTRA_ITEMS, picked));
        assertEquals(3, code[0]);
        assertEquals(1, got.size());
        assertEquals("/sdcard/DCIM/a.jpg", got.get(0).path);
    }
}
