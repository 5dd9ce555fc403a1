// Stand-in for an addition of the patched jiecaovideoplayer fork that the app was built with (the
// served 5.5.4 lacks it): the names of the events the players post on the app's event bus.
package fm.jiecao.jcvideoplayer_lib.action;

public class Action {
    /** A video played to its end. */
    public static final String ON_AUTO_COMPLETION = "ON_AUTO_COMPLETION";
    /** The player's back button was pressed outside full screen: the screen is to close. */
    public static final String ON_FINISH_PALY = "ON_FINISH_PALY";
}
