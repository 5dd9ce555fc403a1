/*
 * Stand-in for the npsdk media core's base call activity (GL video views, camera, audio; see
 * com.lx.npsdk.vc.core.P2PController). It hands its subclass the controllers and leaves the video
 * views empty; audio "starts" without any sound.
 */
package com.lx.npsdk.ui.activity;

import android.app.Activity;

import com.lx.npsdk.vc.core.P2PController;
import com.lx.npsdk.vc.core.VcCamera;
import com.lx.npsdk.vc.core.VcController;

public class VideoActivity extends Activity {
    protected P2PController p2pController;
    protected VcController myController = VcController.getInstance();
    protected VcCamera myCamera;
    private boolean audioStarted;

    protected void initGLSurfaceView(int viewId) {}

    protected void initLocalSurfaceView(int viewId) {}

    protected boolean audioStart() {
        audioStarted = true;
        return true;
    }

    protected void release() {
        audioStarted = false;
    }

    protected void registerOrientationListener() {}
}
