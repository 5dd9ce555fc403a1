/*
 * A Robolectric test that builds NPMainActivity from the intent returned by its own
 * toNPMainActivity. It runs the main looper's pending tasks, advances the clock 3.5 seconds, and
 * checks the audio call views. It then clicks hang up and checks that the activity finishes.
 */
package com.lx.npsdk.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.lx.npsdk.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** An outgoing voice call: the screen logs in, dials, connects and counts the call time; hanging up ends it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NPMainActivityTest {

    @Test
    public void outgoingVoiceCallConnectsCountsAndHangsUp() {
        // The name passed here is the one asserted later on the nickname view.
        NPMainActivity activity = Robolectric.buildActivity(NPMainActivity.class, NPMainActivity.toNPMainActivity(
                RuntimeEnvironment.getApplication(), "11", "p1", "22", "李老师", "", "", false, 1, "127.0.0.1", 10000))
                .setup().get();
        // The first idle runs tasks posted during setup; the second advances the clock 3500 ms so
        // delayed tasks, such as timer ticks, run.
        ShadowLooper.idleMainLooper();
        ShadowLooper.idleMainLooper(3500, TimeUnit.MILLISECONDS);

        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_audio_mask).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_video_mask).getVisibility());
        assertEquals("李老师", ((TextView) activity.findViewById(R.id.view_audio_nickname)).getText().toString());
        // 3.5 seconds displays as "00:03", so the timer shows whole elapsed seconds, rounded down.
        assertEquals("00:03", ((TextView) activity.findViewById(R.id.view_audio_timer)).getText().toString());

        activity.findViewById(R.id.button_audio_hang_up).performClick();
        // Checked straight after the click, without idling, so hang up must call finish inside the
        // click handler.
        assertTrue(activity.isFinishing());
        // Drains tasks posted by the hang up, so they run within this test.
        shadowOf(activity.getMainLooper()).idle();
    }
}
