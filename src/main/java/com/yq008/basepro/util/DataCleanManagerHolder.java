/*
 * Keeps a DataCleanManager instance, created when this class initializes, in a package-wide static
 * field.
 */
package com.yq008.basepro.util;

class DataCleanManagerHolder {

    static DataCleanManager dataCleanManager = new DataCleanManager();

}
