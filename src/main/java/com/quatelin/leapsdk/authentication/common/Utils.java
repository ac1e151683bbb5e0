/*
 * Reads the device's Android ID and wraps the default SharedPreferences with getters and setters
 * for strings and longs. It also has fixed-key helpers for the last successful MVPD and a temp
 * pass expiry. Writes go through apply(), so they are queued asynchronously rather than committed
 * before the call returns. A null context makes every write do nothing and every read return null.
 */
package com.quatelin.leapsdk.authentication.common;

import android.content.Context;
import android.preference.PreferenceManager;
import android.provider.Settings;

import timber.log.Timber;

public class Utils {
    /**
     * With a null context it returns null instead of querying Settings.Secure.
     */
    public static String getDeviceId(Context context) {
        String deviceId = null;
        if (context != null)
        {
            deviceId = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        }
        return deviceId;

    }


    static public class PreferenceUtils {

        public static final String SHARED_PREF_STREAM_AUTHENTICATION="shared.pref.stream.authentication";
        public static final String LAST_SUCCESSFUL_MVPD = "last.successful.mvpd";
        public static final String TEMP_PASS_EXPIRY = "temp.pass.expiry";

        public static void saveString(Context context, String key, String value) {
            if (context != null)
                PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
        }

        /**
         * A null context yields null rather than defaultValue, so callers must handle null even
         * when they pass a default.
         */
        public static String getString(Context context, String key, String defaultValue) {
            if (context != null) {
                return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
            } else {
                return null;
            }
        }

        public static void saveLong(Context context, String key, long value) {
            if (context != null)
                PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(key, value).apply();
        }

        /**
         * defaultValue is unboxed when context is non-null, so passing null there throws
         * NullPointerException; the boxed return lets the null-context case give null.
         */
        public static Long getLong(Context context, String key, Long defaultValue) {
            if (context != null) {
                return PreferenceManager.getDefaultSharedPreferences(context).getLong(key, defaultValue);
            } else {
                return null;
            }
        }

        public static void setLastSuccessfulMVPD(Context context, String id) {
            saveString(context, LAST_SUCCESSFUL_MVPD, id);
        }

        public static String getLastSuccessfulMVPD(Context context) {
            return getString(context, LAST_SUCCESSFUL_MVPD, null);
        }

        public static void savePreferenceIfTempPass(Context context, Constants.AuthZ.Type type, String tempPassExpiry) {
            // Only TEMP_PASS_LONGTTL is stored. tempPassExpiry must parse as a long, e.g. "3600"
            // is saved as 3600L, while null or non-numeric text throws NumberFormatException
            // before anything is written.
            if (type != Constants.AuthZ.Type.TEMP_PASS_LONGTTL) return;
            long l = Long.parseLong(tempPassExpiry);
            Utils.PreferenceUtils.saveLong(context, TEMP_PASS_EXPIRY, l);
            Timber.d("temp pass expiry saved");
        }




    }



}
