/*
 * Thin wrapper over one SharedPreferences file, either the app's default file or one named by the
 * caller, with typed getters and putters. One editor is created in the constructor and reused by
 * every write. Each write calls apply, so readers see the change at once while the disk write runs
 * in the background.
 */
package com.fentanex.er.prefs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Set;

/**
 * ================================================
 * 首选项存储抽象层，少定义的类型，请往下继续添加
 * ================================================
 */
@SuppressLint("CommitPrefEdits")
public class PreferenceStore {

    public SharedPreferences sharedPreferences = null;
    private SharedPreferences.Editor editor = null;

    public PreferenceStore(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        editor = sharedPreferences.edit();
    }

    /**
     * 直接使用 context 的首选项
     */
    public PreferenceStore(Context context, String fileName) {
        sharedPreferences = context.getApplicationContext().getSharedPreferences(fileName, Context.MODE_APPEND);
        editor = sharedPreferences.edit();
    }

    public void clearAll() {
        // Removes every key in this file, not just the keys a subclass defines.
        editor.clear().apply();
    }

    public void remove(String key) {
        editor.remove(key).apply();
    }

    /**
     * Picks the editor method by the value's runtime type; any other type is stored as its
     * toString text, e.g. a Double 1.5 becomes the string "1.5". A null value matches no branch
     * and fails with a NullPointerException at toString.
     */
    public void put(String key, Object obj) {
        if (obj instanceof String) {
            editor.putString(key, (String) obj);
        } else if (obj instanceof Boolean) {
            editor.putBoolean(key, (Boolean) obj);
        } else if (obj instanceof Integer) {
            editor.putInt(key, (Integer) obj);
        } else if (obj instanceof Long) {
            editor.putLong(key, (Long) obj);
        } else if (obj instanceof Float) {
            editor.putFloat(key, (Float) obj);
        } else {
            editor.putString(key, obj.toString());
        }
        editor.apply();
    }

    public void putStringSet(String key, Set<String> stringSet) {
        editor.putStringSet(key, stringSet).apply();
    }

    public void putString(String key, String obj) {
        editor.putString(key, obj).apply();
    }

    public void putBoolean(String key, Boolean obj) {
        editor.putBoolean(key, obj).apply();
    }

    public void putInt(String key, int obj) {
        editor.putInt(key, obj).apply();
    }

    public void putLong(String key, long obj) {
        editor.putLong(key, obj).apply();
    }

    public void putFloat(String key, float obj) {
        editor.putFloat(key, obj).apply();
    }

    /**
     * Each getter returns the given default when the key is absent; reading a key that was stored
     * under another type throws ClassCastException.
     */
    public String getString(String key, String obj) {
        return sharedPreferences.getString(key, obj);
    }

    public boolean getBoolean(String key, boolean obj) {
        return sharedPreferences.getBoolean(key, obj);
    }

    public int getInt(String key, int obj) {
        return sharedPreferences.getInt(key, obj);
    }

    public long getLong(String key, long obj) {
        return sharedPreferences.getLong(key, obj);
    }

    public float getFloat(String key, float obj) {
        return sharedPreferences.getFloat(key, obj);
    }
}
