/*
 * Holds process-wide ad settings in a lazily created singleton that other code reads and writes
 * through public fields. init stores the Application and picks the ad group and ids from the
 * isRead flag. getApplication and getAppContext rebuild a soft-referenced Application when it is
 * missing, trying ActivityThread.currentApplication first and then
 * AppGlobals.getInitialApplication, both by reflection. getDynamicSeed returns 0 or 1, rolled
 * again once more than 24 hours have passed and stored in PrefsStore. isValidCode tests an error
 * code against a fixed set of eight values.
 */
package app.ads2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.jalvator.ads.admanager.log.AdLog;

import common.ColorBlendUtils;

import java.lang.ref.SoftReference;
import java.util.Objects;
import java.util.Random;

import prefs.PrefsStore;

import common.AdConfigUtil;

import lifecycle.ActivityStack;

public final class AdConfig2 {

    public String userTag = "";

    //key_last_dynamic_seed
    //key_last_dynamic_seed_time
    public int dynamicSeed = -1;

    /**
     * Set by init to 10075 when isRead is true and to 20085 otherwise; stays -1 until init runs
     * with a non-null application.
     */
    public int adGroupId = -1;

    public int stageIndex = -1;
    public String primaryId = "";
    public String secondaryId = "";
    public String fallbackId = "";

    /**
     * init sets this equal to secondaryId for both isRead branches.
     */
    public String resolvedId = "";

    public String region;

    public String adUrl = "";
    public String requestUrl = "";
    public String adEventUrl = "";
    public int appIconId;
    public String appName = "";

    /**
     * A soft reference can be cleared under memory pressure, so both getters check get() for null
     * and rebuild the reference when it is empty.
     */
    public SoftReference<Application> appRef = null;
    /**
     * When this is set, getTopActivity returns it without consulting ActivityStack.
     */
    public Activity activity = null;
    /**
     * Volatile so that the unsynchronized first null check in getInstance sees a fully constructed
     * object.
     */
    public static volatile AdConfig2 instance;

    public static AdConfig2 getInstance() {
        if (instance == null) {
            synchronized (AdConfig2.class) {
                // Checked again under the lock so that two threads racing past the first check
                // create only one instance.
                if (instance == null) {
                    instance = new AdConfig2();
                }
            }
        }
        return instance;
    }

    /*
     * 以下是一些运行时才能获取的变量
     * **/


    /**
     * @return 当前 Activity
     */
    public final Activity getTopActivity()
    {
        Activity current = this.activity;
        if (current == null) {
            ActivityStack stack = ActivityStack.Holder.instance;
            // Throws NullPointerException if the holder has no stack yet, rather than returning
            // null.
            Objects.requireNonNull(stack);
            Activity top = null;
            // Returns null when the stack is empty or when reading it throws; any Throwable is
            // swallowed here.
            try {
                if (!stack.activities.empty()) {
                    top = stack.activities.lastElement();
                }
            } catch (Throwable ignored) {
            }
            return top;
        }
        return current;
    }

    /**
     * @return 当前 application
     */
    public final Application getApplication()
    {
        if (appRef == null || appRef.get() == null) {
            Application application = findCurrentApplication();
            if (application == null) {
                // Reached only when the ActivityThread lookup failed or returned null.
                application = loadInitialApplication();
            }
            // When both lookups fail, a reference to null is cached, so the next call tries both
            // lookups again.
            appRef = new SoftReference<>(application);
        }
        return appRef.get();
    }

    public final Context getAppContext()
    {
        if (appRef == null || appRef.get() == null) {
            Application application = findCurrentApplication();
            if (application == null) {
                application = loadInitialApplication();
            }
            appRef = new SoftReference<>(application);
        }
        return appRef.get().getApplicationContext();
    }

    public final Application findCurrentApplication() {
        Application application = null;
        try {
            @SuppressLint("PrivateApi")
            Class<?> clazz = Class.forName("android.app.ActivityThread");
            // The method is static, so invoke receives null as its target; any reflective failure
            // is logged and leaves application null.
            application = (Application) clazz.getMethod("currentApplication").invoke(null);
        } catch (Exception ex) {
            AdConfigUtil.logError("RuntimeUtil:currentApplication:", ex);
        }
        return application;
    }

    public final Application loadInitialApplication() {
        Application application = null;
        try {
            @SuppressLint("PrivateApi")
            Class<?> clazz = Class.forName("android.app.AppGlobals");
            // This is the second lookup path; as in findCurrentApplication, failures are logged
            // and null is returned.
            application = (Application) clazz.getMethod("getInitialApplication").invoke(null);
        } catch (Exception ex) {
            AdConfigUtil.logError("RuntimeUtil:getInitialApplication:", ex);
        }
        return application;
    }


    /**
     * seed : 0~1,每天更新seed(0,1)
     * @return seed
     */
    public final int getDynamicSeed()
    {
        //每天换一次seed
        long currentTime = System.currentTimeMillis();
        long lastUploadTime = PrefsStore.getLong("key_last_dynamic_seed_time");

        //距上次更新超过24小时就更新seed
        if (currentTime - lastUploadTime > 24 * 60 * 60 * 1000) {
            Random random = new Random();
            // nextInt(10000) yields 0 to 9999, and % 2 reduces it to 0 or 1; for example, 4837
            // gives 1.
            dynamicSeed = random.nextInt(10000) % 2;

            // The seed and its timestamp are stored together, so a new process within the same
            // 24-hour window reuses the seed.
            PrefsStore.putInt("key_last_dynamic_seed", dynamicSeed);
            PrefsStore.putLong("key_last_dynamic_seed_time", currentTime);
        }

        // -1 means no seed has been rolled in this process yet, so the stored seed is loaded, with
        // 1 as its default.
        if (dynamicSeed == -1)
        {
            dynamicSeed = PrefsStore.getInt("key_last_dynamic_seed", 1);
        }
        AdLog.d("", new StringBuilder("seed seed seed 当前seed：").append(dynamicSeed).toString());

        return dynamicSeed;
    }

    //初始化一些外部接入产生的广告变量
    public final void init(Application application, boolean isRead)
    {
        // A null application returns early and leaves every field unchanged.
        if (application == null) return;

        appRef = new SoftReference<>(application);

        // Both branches clear userTag; they differ only in the group id and in which pair of
        // ColorBlendUtils ids they copy.
        if (isRead)
        {
            adGroupId = 10075;
            userTag = "";

            this.secondaryId = ColorBlendUtils.readId;
            this.fallbackId = ColorBlendUtils.readFallbackId;
            resolvedId = secondaryId;
        }
        else
        {
            adGroupId = 20085;
            userTag = "";

            this.secondaryId = ColorBlendUtils.defaultId;
            this.fallbackId = ColorBlendUtils.defaultFallbackId;
            resolvedId = secondaryId;
        }

        Context appCtx = application.getApplicationContext();
        try {
            int mcc = appCtx.getResources().getConfiguration().mcc;
        } catch (Exception ignored) {
        }

    }

    public final boolean isValidCode(int errorCode) {
        // Returns true only for 2, 6, 19, 20, 22, 23, 24 and 26; for example, 21 gives false.
        return errorCode == 6 ||
                errorCode == 20 ||
                errorCode == 24 ||
                errorCode == 2 ||
                errorCode == 22 ||
                errorCode == 19 ||
                errorCode == 26 ||
                errorCode == 23;
    }
}
