/*
 * Builds the Launch screen four times in one test and reads the text that its isShowGuide or
 * onNoInternet override stores in told, in the form "kind flagApp flagSDPic". The builds share app
 * and database state, so they run in order. The first build is the first launch, the second is a
 * repeat launch, the third follows saving a guide picture row whose file exists, and the fourth
 * has no active network. InitService finishes immediately, so startup does not wait on real work.
 */
package com.yq008.basepro.applib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.yq008.basepro.App;
import com.yq008.basepro.applib.db.bean.TBGuidePic;
import com.yq008.basepro.applib.db.helper.DaoHelper;
import com.yq008.basepro.applib.service.AppInitializeService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

/**
 * The launch screen starts the initializing service and asks for the guide on the first launch of
 * a version only, or while guide pictures are saved; without a network it goes through onNoInternet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AppLaunchActTest {

    /**
     * Does nothing on the UI thread and calls initFinished straight away from the worker-thread
     * hook.
     */
    public static class InitService extends AppInitializeService {
        @Override
        public void initDataInUIThread() {
        }

        @Override
        public void initDataInNewThread() {
            initFinished();
        }
    }

    /**
     * Records which of the two callbacks ran, together with both flags, so that each launch is
     * checked with one string comparison.
     */
    public static class Launch extends AppLaunchAct {
        String told;

        @Override
        protected Intent getServiceIntent() {
            return new Intent(this, InitService.class);
        }

        @Override
        protected String getRequestPassword() {
            return "";
        }

        @Override
        protected void isShowGuide(boolean isShowGuideWithApp, boolean isShowGuideWithSDPic) {
            told = "guide " + isShowGuideWithApp + " " + isShowGuideWithSDPic;
        }

        @Override
        public void onNoInternet(boolean isShowGuideWithApp, boolean isShowGuideWithSDPic) {
            told = "offline " + isShowGuideWithApp + " " + isShowGuideWithSDPic;
        }

        @Override
        protected void setConfigUrl() {
        }

        @Override
        public int setContentView() {
            // A real layout resource, where the other test screens build their views in code.
            return R.layout.app_frame_layout;
        }

        @Override
        public String setTitle() {
            return null;
        }
    }

    @Test
    public void theGuideShowsOnTheFirstLaunchOfAVersionOrWithSavedPicturesAndNoNetworkGoesOffline() throws Exception {
        Launch first = Robolectric.buildActivity(Launch.class).setup().get();
        assertEquals("guide true false", first.told);
        // The service started is the one named by getServiceIntent.
        assertEquals(InitService.class.getName(), shadowOf(first).getNextStartedService().getComponent().getClassName());

        // The first build used up the first launch, so the app flag is now false.
        assertEquals("guide false false", Robolectric.buildActivity(Launch.class).setup().get().told);

        // A real temporary file whose path is stored in a TBGuidePic row; with it saved, the
        // SD-picture flag is expected to be true.
        File picture = File.createTempFile("guide", ".png");
        TBGuidePic pic = new TBGuidePic();
        pic.path = picture.getPath();
        new DaoHelper<>(TBGuidePic.class).save(pic);
        assertEquals("guide false true", Robolectric.buildActivity(Launch.class).setup().get().told);
        // The row stays saved but its file is gone, and the next build expects the SD-picture flag
        // to be false.
        picture.delete();

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the launch is expected to call onNoInternet in place of
        // isShowGuide, with both flags still false.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals("offline false false", Robolectric.buildActivity(Launch.class).setup().get().told);
    }
}
