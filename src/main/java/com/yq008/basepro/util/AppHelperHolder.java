/*
 * Keeps an AppHelper instance, created when this class initializes, in a package-wide static
 * field.
 */
package com.yq008.basepro.util;

class AppHelperHolder {
    static AppHelper appHelper = new AppHelper();
}
