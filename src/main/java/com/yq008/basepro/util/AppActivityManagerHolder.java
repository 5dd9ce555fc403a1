/*
 * Keeps an AppActivityManager instance, created when this class initializes, in a package-wide
 * static field.
 */
package com.yq008.basepro.util;

class AppActivityManagerHolder {
    static AppActivityManager activityManager = new AppActivityManager();
}
