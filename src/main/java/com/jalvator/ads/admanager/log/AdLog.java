/*
 * Static logger gated by a global level held in LEVEL, which is set through setLoggingLevel and
 * starts at none. Each method compares LEVEL's number with its own level and acts only when LEVEL
 * is at or below it. Of the output methods, only the two e overloads write to Logcat, always under
 * the AdLog tag.
 */
package com.jalvator.ads.admanager.log;

import android.util.Log;

import java.util.Objects;

public class AdLog {
    private static final String TAG = AdLog.class.getSimpleName();

    public static void setLoggingLevel(LOG_LEVEL logLevel) {
        Objects.toString(LEVEL);
        Objects.toString(logLevel);
        LEVEL = logLevel;
    }

    public static LOG_LEVEL getLoggingLevel() {
        return LEVEL;
    }

    /**
     * The default, none (6), is above every other level, so nothing is logged until a lower level
     * is set.
     */
    private static LOG_LEVEL LEVEL = LOG_LEVEL.none;

    /**
     * Values rise from verbose (1) to none (6), and every gate compares these numbers.
     */
    public enum LOG_LEVEL {
        verbose(1),
        debug(2),
        info(3),
        warning(4),
        error(5),
        none(6);


        private int value;

        LOG_LEVEL(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }


    public static void v(String msg) {
        if (LEVEL.getValue() <= LOG_LEVEL.verbose.getValue()) {
            // output disabled at this level
        }
    }

    public static void d(String msg) {
        if (LEVEL.getValue() <= LOG_LEVEL.debug.getValue()) {
            // output disabled at this level
        }
    }

    /**
     * Returns true only for verbose or debug; for example, debug gives 2 ≤ 2.
     */
    public static boolean isShowDLog() {
        return LEVEL.getValue() <= LOG_LEVEL.debug.getValue();
    }

    public static void i(String msg) {
        if (LEVEL.getValue() <= LOG_LEVEL.info.getValue()) {
            // output disabled at this level
        }
    }

    public static void w(String msg) {
        if (LEVEL.getValue() <= LOG_LEVEL.warning.getValue()) {
            // output disabled at this level
        }
    }

    /**
     * With LEVEL at warning, 4 ≤ 5 and the message is written; with LEVEL at none, 6 > 5 and the
     * message is dropped.
     */
    public static void e(String msg) {
        if (LEVEL.getValue() <= LOG_LEVEL.error.getValue()) {
            Log.e(TAG, msg);
        }
    }


    public static void v(String tag, String msg) {
        if (LEVEL.getValue() <= LOG_LEVEL.verbose.getValue()) {
            // output disabled at this level
        }
    }

    public static void d(String tag, String msg) {
        if (LEVEL.getValue() <= LOG_LEVEL.debug.getValue()) {
            // output disabled at this level
        }
    }

    public static void i(String tag, String msg) {
        if (LEVEL.getValue() <= LOG_LEVEL.info.getValue()) {
            // output disabled at this level
        }
    }

    public static void w(String tag, String msg) {
        if (LEVEL.getValue() <= LOG_LEVEL.warning.getValue()) {
            // output disabled at this level
        }
    }


    /**
     * The caller's tag goes into the message text as "[tag] msg", while the Logcat tag stays
     * AdLog.
     */
    public static void e(String tag, String msg) {
        if (LEVEL.getValue() <= LOG_LEVEL.error.getValue()) {
            Log.e(TAG, "[" + tag + "] " + msg);
        }
    }

}
