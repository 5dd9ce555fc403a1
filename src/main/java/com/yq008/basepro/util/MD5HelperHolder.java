/*
 * Keeps an MD5Helper instance, created when this class initializes, in a package-wide static
 * field.
 */
package com.yq008.basepro.util;

class MD5HelperHolder {

    static MD5Helper md5Helper = new MD5Helper();

}
