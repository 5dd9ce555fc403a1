/*
 * Subscribes two handlers through an RxManager to named RxBus events, posts three events, and
 * checks that only the subscribed names arrive. It then checks that clear() stops any further
 * delivery. Handlers run on the main looper, so the test idles that looper after posting.
 */
package com.yq008.basepro.util.rxjava;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** A screen's subscriptions: it gets the events posted under its name on the main thread, until it is cleared. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RxManagerTest {

    @Test
    public void anEventReachesItsSubscribersUntilTheyAreCleared() {
        RxManager manager = new RxManager();
        List<Object> got = new ArrayList<>();
        manager.add("ON_USER_SELECT_CLASS", got::add);
        manager.add("ON_USER_LOGIN_OUT", got::add);

        // An event posted with a payload delivers the payload, here 12. One posted without a
        // payload delivers its own name, as the second assertion shows. ON_CHECKED has no
        // subscriber and is dropped, which makes the count 2.
        RxBus.get().post("ON_USER_SELECT_CLASS", 12);
        RxBus.get().post("ON_CHECKED");
        RxBus.get().post("ON_USER_LOGIN_OUT");
        // Runs the deliveries queued on the main thread; until then, got stays empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, got.size());
        assertEquals(12, got.get(0));
        assertEquals("ON_USER_LOGIN_OUT", got.get(1));

        // After clear the same event name reaches no handler, so the count stays at 2.
        manager.clear();
        RxBus.get().post("ON_USER_SELECT_CLASS", 13);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, got.size());
    }
}
