/* Stand-in for the npsdk media core's camera (see VcController): it keeps the picture size only. */
package com.lx.npsdk.vc.core;

public class VcCamera {
    private int width, height;
    private boolean caller;

    public void setPictureSize(int width, int height, boolean caller) {
        this.width = width;
        this.height = height;
        this.caller = caller;
    }
}
