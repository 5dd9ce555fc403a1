/*
 * Stand-in for the seal engine's licence-file helper (vendor code beside DJContentView). No licence
 * file is had here, so there is none: existsFile() is false and every lookup finds no licence.
 */
package com.caltemex.showpdf;

import java.io.IOException;

class InternalUtil {
    static boolean existsFile() {
        return false;
    }

    static String createKey(String machine, String user) {
        return machine + ":" + user;
    }

    static String getLicValue(String key) throws IOException {
        return null;
    }

    static String getLicValueC(String machine) throws IOException {
        return null;
    }

    static void update(String key, String licence) {}
}
