/*
 * Stores and reads string and boolean values in one private preferences file, fetched from the
 * application instance on every call.
 */
package mimedex.chengfangtong.util;

import android.content.Context;
import android.content.SharedPreferences;

import mimedex.chengfangtong.App;

/**
 * The app's SharedPreferences file.
 */
public class PrefUtility {

    private static final String PREF_NAME = "chengfangtong_pref";

    private static SharedPreferences getPreferences() {
        return App.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, String value) {
        // apply writes to disk in the background, but get sees the new value at once.
        getPreferences().edit().putString(key, value).apply();
    }

    public static void put(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    /**
     * The default comes back when the key is absent; a key stored with the other type throws
     * ClassCastException.
     */
    public static String get(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }
}
