/*
 * Applies thumb centers posted by SlidingButton: each what-0 message sets the button's position
 * and thumb left edge, then requests a redraw.
 */
package com.yq008.basepro.widget.sliding;

import android.os.Handler;
import android.os.Message;

class SlidingHandler extends Handler {

    final SlidingButton owner;

    SlidingHandler(SlidingButton owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            // The Float payload is a thumb center, converted to the left edge onDraw uses.
            owner.thumbX = owner.thumbXFor((float)msg.obj);
            owner.position = (float)msg.obj;
            owner.invalidate();
        }
    }
}
