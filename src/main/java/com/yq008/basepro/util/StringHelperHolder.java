/*
 * Keeps a StringHelper instance, created when this class initializes, in a package-wide static
 * field.
 */
package com.yq008.basepro.util;

class StringHelperHolder {
    static StringHelper stringHelper = new StringHelper();
}
