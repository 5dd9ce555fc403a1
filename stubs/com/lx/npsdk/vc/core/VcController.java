/*
 * Stand-in for the npsdk media core's media controller (camera, microphone and codecs; see
 * P2PController). It keeps the mute and pause flags and owns a camera that captures nothing.
 */
package com.lx.npsdk.vc.core;

public class VcController {
    private static final VcController instance = new VcController();

    public boolean mMicphone;
    public boolean mSound;
    public boolean mPauseVideo;
    private final VcCamera camera = new VcCamera();

    public static VcController getInstance() {
        return instance;
    }

    public VcCamera getVcCamera() {
        return camera;
    }
}
