/*
 * Holds the InflaterHelper instance that getInstance returns, created when that call first
 * initializes this class.
 */
package com.yq008.basepro.util;

class InflaterHelperHolder {
    static InflaterHelper inflaterHelper = new InflaterHelper();
}
