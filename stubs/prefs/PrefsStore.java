// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): its key-value store, kept in MMKV.
package prefs;

import android.content.Context;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

/**
 * Keeps strings, numbers and Gson-encoded objects in MMKV's default instance; a missing string
 * reads as empty, and a missing or unparsable object reads as null.
 */
public final class PrefsStore {
    private static final Gson GSON = new Gson();

    public static void init(Context context) {}

    private static MMKV store() { return MMKV.defaultMMKV(); }

    public static String getString(String key) {
        String v = store().decodeString(key, null);
        return v == null ? "" : v;
    }

    public static void putString(String key, String value) { store().encode(key, value); }

    public static long getLong(String key) { return store().decodeLong(key, 0L); }

    public static void putLong(String key, long value) { store().encode(key, value); }

    public static int getInt(String key, int defaultValue) { return store().decodeInt(key, defaultValue); }

    public static void putInt(String key, int value) { store().encode(key, value); }

    public static <T> T getObject(String key, Class<T> type) {
        String json = store().decodeString(key, null);
        if (json == null || json.isEmpty()) return null;
        try {
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    public static void putObject(String key, Object value) { store().encode(key, GSON.toJson(value)); }
}
