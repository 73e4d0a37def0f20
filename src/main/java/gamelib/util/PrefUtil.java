/*
 * saveValue writes with apply, so getValue sees the new value at once while the disk write
 * finishes in the background.
 */
package gamelib.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Boolean flags in SharedPreferences; keyOfToday makes a key that holds for today only.
 */
public class PrefUtil {
    private static final String PREFS = "gamelib";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean getValue(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void saveValue(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static String keyOfToday(String key) {
        // Appends the date as yyyyMMdd in the default time zone; after midnight the key differs,
        // so getValue falls back to defValue.
        return key + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }
}
