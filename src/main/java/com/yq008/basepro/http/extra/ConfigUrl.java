/*
 * Keeps the API address as a domain plus a path, in static fields backed by a SharedPreferences
 * file. init sets both fields, writes the file and marks them loaded. Each getter first calls
 * load, which reads the file only if init hasn't run yet. The one-argument init keeps the current
 * path by reading it through getLastUrl before writing.
 */
package com.yq008.basepro.http.extra;

import com.yq008.basepro.util.SharedPreferencesHelper;

/**
 * 接口地址 = 域名 + 接口路径；保存起来，重新启动后还在
 */
public class ConfigUrl {
    private static final String FILE = "ConfigUrl";
    private static final String DOMAIN = "domain";
    private static final String LAST_URL = "lastUrl";
    private static String domain;
    private static String lastUrl;
    /**
     * Set by init or load, so the file is read at most once per process and never overwrites
     * values set by init.
     */
    private static boolean loaded;

    public static synchronized void init(String domain, String lastUrl) {
        ConfigUrl.domain = domain;
        ConfigUrl.lastUrl = lastUrl;
        loaded = true;
        SharedPreferencesHelper preferences = new SharedPreferencesHelper(FILE);
        preferences.saveString(DOMAIN, domain);
        preferences.saveString(LAST_URL, lastUrl);
    }

    /**
     * Changes the domain and keeps the path.
     */
    public static void init(String domain) {
        init(domain, getLastUrl());
    }

    private static synchronized void load() {
        if (!loaded) {
            SharedPreferencesHelper preferences = new SharedPreferencesHelper(FILE);
            domain = preferences.getString(DOMAIN);
            lastUrl = preferences.getString(LAST_URL);
            loaded = true;
        }
    }

    /**
     * null until a domain was set.
     */
    public static String getDomain() {
        load();
        return domain;
    }

    public static String getLastUrl() {
        load();
        return lastUrl;
    }

    /**
     * null until a domain was set.
     */
    public static String getUrl() {
        load();
        if (domain == null)
            return null;
        return lastUrl == null ? domain : domain + lastUrl;
    }
}
