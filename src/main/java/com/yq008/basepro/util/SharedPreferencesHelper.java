/*
 * Wraps one private SharedPreferences file, SPFile by default or named by the caller, with typed
 * getters and setters. Each write and removal goes through apply(), which updates the in-memory
 * values at once and saves to disk in the background. Getters without a default fall back to
 * false, 0 or null.
 */
package com.yq008.basepro.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.yq008.basepro.App;

public class SharedPreferencesHelper {

    private SharedPreferences preferences;
    /**
     * Only the no-argument constructor reads this; the other constructor's parameter shadows it.
     */
    private final String fileName = "SPFile";


    public SharedPreferencesHelper() {
        // App.getContext() must already return a context when this runs.
        preferences = App.getContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public SharedPreferencesHelper(String fileName) {
        preferences = App.getContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * Removes every key in this file, including ones other code wrote.
     */
    public void clear() {
        preferences.edit().clear().apply();
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public long getLong(String key) {
        return preferences.getLong(key, 0);
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public String getString(String key) {
        return getString(key, null);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    public void saveBoolean(String key, boolean val) {
        preferences.edit().putBoolean(key, val).apply();
    }

    public void saveInt(String key, int val) {
        preferences.edit().putInt(key, val).apply();
    }

    public void saveLong(String key, long val) {
        preferences.edit().putLong(key, val).apply();
    }

    /**
     * A null value removes the key, per SharedPreferences.Editor.
     */
    public void saveString(String key, String val) {
        preferences.edit().putString(key, val).apply();
    }

}
