/*
 * Keeps the app's user settings, onboarding and guide flags, reminder schedules, sleep, step and
 * drink tracking state, and player choices as properties of one singleton, backed by MMKV
 * key-value storage. Each property reads its stored value through PrefsHelper once, in declaration
 * order, when the object is first touched. After that, reads come from memory and never see later
 * changes made to storage behind the object. Properties with a custom setter assign the field
 * first and then write the same key back. Properties without one change only memory unless a
 * helper method below writes the key itself.
 */
package app.settings

import android.text.TextUtils
import com.appsky.minolix.healthtracker.R
import messages.StringDecoder
import com.frame.mvvm.base.Ktx
import com.minolix.hp.model.DrinkWaterTime
import com.minolix.hp.model.NoticeTime
import com.minolix.hp.model.PushNewsCount
import com.minolix.hp.ui.viewmodel.BloodGlucoseRecordModel
import com.minolix.hp.ui.viewmodel.HeartRateRecordModel
import com.minolix.hp.ui.viewmodel.PressureViewModel
import com.tencent.mmkv.MMKV
import app.api.DeviceInfoProvider
import json.GsonProvider
import reflect.TypeHolder
import util.AppInstallInfo
import util.DateFormatter
import prefs.PrefsHelper
/**
 * SettingsStore: app preferences read once from MMKV and cached in memory.
 * Setters update the cached value and write it back.
 */
object SettingsStore {
    /**
     * Plain property with no custom setter: assigning it changes only the in-memory value, and the
     * next process start reads whatever is still stored under the decoded key.
     */
    var lastUpdateTime: Long = PrefsHelper.getLong(StringDecoder.decode("", ""), false)

    /**
     * Loaded once at object initialization. Later reads return the cached field, so a token
     * written to MMKV by other code is not seen until the process restarts.
     */
    var userToken: String = PrefsHelper.getString(StringDecoder.decode("", ""), false)
        set(value) {
            // The field is set before the write, so callers in this process see the new token even
            // when the write below throws and is swallowed.
            field = value
            val key = StringDecoder.decode("", "")
            try {
                // Uses PrefsHelper's cached instance when it is present and falls back to MMKV's
                // default instance otherwise. Most setters in this object use the same pattern.
                val mmkv = PrefsHelper.cachedMmkv ?: MMKV.defaultMMKV()
                mmkv.encode(key, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * No custom setter, so assignments are not written back by this property.
     */
    var lastSyncTime: Long = PrefsHelper.getLong(StringDecoder.decode("", ""), false)

    /** When the user last answered an update prompt. */
    var updatePromptTime: Long = 0L

    // Gender, stored as the ordinal of the gender enum
    var gender: Int = PrefsHelper.getInt(StringDecoder.decode("", ""), DeviceInfoProvider.Gender.MALE.ordinal, false)
        set(value) {
            // Stores the enum ordinal as an Int. mGender compares it against FEMALE, while
            // heightOrDefault and weightOrDefault compare it against MALE, so an ordinal that
            // matches neither is treated as male by mGender and as female by the two default
            // helpers.
            field = value
            val key = StringDecoder.decode("", "")
            try {
                val mmkv = PrefsHelper.cachedMmkv ?: MMKV.defaultMMKV()
                mmkv.encode(key, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /** The name (a string resource) of the stored gender. */
    val mGender: Int
        get() = if (gender == DeviceInfoProvider.Gender.FEMALE.ordinal) R.string.blood_pressure_Female else R.string.blood_pressure_Male

    /** The user's age in years as the measure screens show it; 0 while none was given. */
    var age: Int = PrefsHelper.getInt("profile.age", 0, false)
        set(value) {
            // Uses a plain key and a null-safe write. When PrefsHelper.cachedMmkv is null nothing
            // is stored, there is no fallback to the default instance, and only the in-memory age
            // changes.
            field = value
            PrefsHelper.cachedMmkv?.encode("profile.age", value)
        }

    // -1 means not set yet
    var height: Float = PrefsHelper.getFloat(StringDecoder.decode("", ""))
        set(value) {
            // The value -1 marks "not set", and heightOrDefault tests it with exact float
            // equality. Writing -1.0f back therefore brings the gender-based default back.
            field = value
            val key = StringDecoder.decode("", "")
            try {
                val mmkv = PrefsHelper.cachedMmkv ?: MMKV.defaultMMKV()
                mmkv.encode(key, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    init {
        PrefsHelper.getInt(StringDecoder.decode("", ""), false)
    }

    // -1 means not set yet
    var weight: Float = PrefsHelper.getFloat(StringDecoder.decode("", ""))
        set(value) {
            // Same -1 sentinel as height. weightOrDefault replaces exactly -1.0f with a
            // gender-based value.
            field = value
            val key = StringDecoder.decode("", "")
            try {
                val mmkv = PrefsHelper.cachedMmkv ?: MMKV.defaultMMKV()
                mmkv.encode(key, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    init {
        PrefsHelper.getFloat(StringDecoder.decode("", ""))
    }

    var lastSleepDuration: Long = PrefsHelper.getLong(StringDecoder.decode("", ""), false)
        set(value) {
            // Persists through the cached-or-default MMKV pattern. The Long is written as is, with
            // no unit conversion here.
            field = value
            val key = StringDecoder.decode("", "")
            try {
                val mmkv = PrefsHelper.cachedMmkv ?: MMKV.defaultMMKV()
                mmkv.encode(key, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    init {
        PrefsHelper.getInt(StringDecoder.decode("", ""), 0, false)
    }

    /** The sleep timer's mode, a `TimerMode` name (OFF until one is kept). */
    var sleepTimerMode: String = PrefsHelper.getString(StringDecoder.decode("", ""), false).ifEmpty { "OFF" }
        set(value) {
            // Storing an empty string is possible, but the initializer turns empty into "OFF". For
            // example, setting "" reads back as "OFF" after a restart, while in this process the
            // field stays "".
            field = value
            try {
                val mmkv = PrefsHelper.cachedMmkv ?: MMKV.defaultMMKV()
                mmkv.encode(StringDecoder.decode("", ""), value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * Read with a default of true, presumably for a first launch. There is no setter, so clearing
     * it in memory does not persist from this property.
     */
    var firstLaunch: Boolean = PrefsHelper.getBoolean(StringDecoder.decode("", ""), true, true)

    var lastOpenTime: Long = PrefsHelper.getLong(StringDecoder.decode("", ""), true)

    // Start flow (splash and onboarding): when the app was first opened, the last push, hot starts,
    // and whether the notification guide and the gender/age screen are still to be shown
    var firstOpenTime: Long = PrefsHelper.getLong(StringDecoder.decode("", ""), true)

    /**
     * Read-only from storage at initialization. Assignments stay in memory.
     */
    var lastPushTime: Long = PrefsHelper.getLong(StringDecoder.decode("", ""), true)

    /**
     * Count held as a Long. Increments made through this property are not persisted by it.
     */
    var hotLaunchCount: Long = PrefsHelper.getLong(StringDecoder.decode("", ""), true)

    /**
     * Defaults to true. Any code that hides the notification guide must write the key itself for
     * the change to survive a restart.
     */
    var showNoticeGuide: Boolean = PrefsHelper.getBoolean(StringDecoder.decode("", ""), true, true)

    var showGenderSelect: Boolean = PrefsHelper.getBoolean(StringDecoder.decode("", ""), true, true)

    // When the measurement reminders' notifications were last cleared, and the last notice (ad) shown
    var clearPressureAlert: Long = PrefsHelper.getLong(StringDecoder.decode("", ""), true)

    /**
     * Loaded once. Assignments are not written back by this property.
     */
    var lastNoticeTime: Long = PrefsHelper.getLong(StringDecoder.decode("", ""), true)

    /** Whether ads may be shown: not for a premium user. */
    val adEnabled: Boolean get() = !app.api.DeviceInfoProvider.isPremium()

    /**
     * No custom setter, unlike glucoseAlertTime just below.
     */
    var pressureAlertTime: Long = PrefsHelper.getLong(StringDecoder.decode("", ""), true)

    var glucoseAlertTime: Long = PrefsHelper.getLong(StringDecoder.decode("", ""), true)
        set(value) {
            // This setter writes straight to MMKV.defaultMMKV() and never consults
            // PrefsHelper.cachedMmkv, so the value lands in the default instance whatever the
            // cached one is.
            field = value
            val key = StringDecoder.decode("", "")
            try {
                val mmkv = MMKV.defaultMMKV()
                mmkv.encode(key, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    var heartRateAlertTime: Long = PrefsHelper.getLong(StringDecoder.decode("", ""), true)

    var lastBackgroundTime: Long = PrefsHelper.getLong(StringDecoder.decode("", ""), true)

    init {
        PrefsHelper.getInt(StringDecoder.decode("", ""), 1, false)
    }

    /**
     * Loaded once at initialization and kept only in memory after that.
     */
    var reminderTime: Long = PrefsHelper.getLong(StringDecoder.decode("", ""), false)

    init {
        PrefsHelper.getLong(StringDecoder.decode("", ""), false)
    }

    /**
     * Read as an Int with no setter, so a stored value changes only through other code writing the
     * key.
     */
    var versionCode: Int = PrefsHelper.getInt(StringDecoder.decode("", ""), true)

    var lastVersionCheckTime: Long = PrefsHelper.getLong(StringDecoder.decode("", ""), true)

    /**
     * Written only to the default MMKV instance. The initializer reads through PrefsHelper, so
     * both must refer to the same store for the value to round-trip.
     */
    var deviceId: String = PrefsHelper.getString(StringDecoder.decode("", ""), true)
        set(value) {
            field = value
            val key = StringDecoder.decode("", "")
            try {
                val mmkv = MMKV.defaultMMKV()
                mmkv.encode(key, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * Same default-instance write as deviceId.
     */
    var deviceName: String = PrefsHelper.getString(StringDecoder.decode("", ""), true)
        set(value) {
            field = value
            val key = StringDecoder.decode("", "")
            try {
                val mmkv = MMKV.defaultMMKV()
                mmkv.encode(key, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    init {
        PrefsHelper.getLong(StringDecoder.decode("", ""), true)
    }

    /**
     * resolveInstallTime treats a value of 0 or below here as missing and fills it in.
     */
    var installTime: Long = PrefsHelper.getLong(StringDecoder.decode("", ""), false)

    /**
     * Counter held only in memory after the initial read. There is no setter to persist
     * increments.
     */
    var drinkCount: Int = PrefsHelper.getInt(StringDecoder.decode("", ""), false)

    var adShowCount: Int = PrefsHelper.getInt(StringDecoder.decode("", ""), false)

    var adImpressionCount: Int = PrefsHelper.getInt(StringDecoder.decode("", ""), false)

    var sampleCount: Int = PrefsHelper.getInt(StringDecoder.decode("", ""), false)

    /**
     * Read as a Double. Assignments are not written back.
     */
    var bmi: Double = PrefsHelper.getDouble(StringDecoder.decode("", ""), false)

    /**
     * Persists on every assignment through the cached-or-default MMKV pattern.
     */
    var bodyWeight: Double = PrefsHelper.getDouble(StringDecoder.decode("", ""), false)
        set(value) {
            field = value
            val key = StringDecoder.decode("", "")
            try {
                val mmkv = PrefsHelper.cachedMmkv ?: MMKV.defaultMMKV()
                mmkv.encode(key, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * Same write-through pattern as bodyWeight.
     */
    var bodyFat: Double = PrefsHelper.getDouble(StringDecoder.decode("", ""), false)
        set(value) {
            field = value
            val key = StringDecoder.decode("", "")
            try {
                val mmkv = PrefsHelper.cachedMmkv ?: MMKV.defaultMMKV()
                mmkv.encode(key, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * Unlike height, this Double has no setter and no -1 sentinel handling.
     */
    var heightValue: Double = PrefsHelper.getDouble(StringDecoder.decode("", ""), false)

    /**
     * Write-through Double, stored under its decoded key.
     */
    var bodyTemp: Double = PrefsHelper.getDouble(StringDecoder.decode("", ""), false)
        set(value) {
            field = value
            val key = StringDecoder.decode("", "")
            try {
                val mmkv = PrefsHelper.cachedMmkv ?: MMKV.defaultMMKV()
                mmkv.encode(key, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * Falls back to PressureViewModel.Type.DEFAULT.value when nothing is stored. There is no
     * setter, so a changed selection is not persisted here.
     */
    var pressureType: Int = PrefsHelper.getInt(StringDecoder.decode("", ""), PressureViewModel.Type.DEFAULT.value, false)

    var pressureAlert: Boolean = PrefsHelper.getBoolean(StringDecoder.decode("", ""), false)

    /**
     * Default comes from HeartRateRecordModel.Type.DEFAULT.value. Memory-only after load.
     */
    var heartRateType: Int = PrefsHelper.getInt(StringDecoder.decode("", ""), HeartRateRecordModel.Type.DEFAULT.value, false)

    /**
     * Defaults to -1 when nothing is stored. Each assignment is persisted.
     */
    var lastSelectedType: Int = PrefsHelper.getInt(StringDecoder.decode("", ""), -1, false)
        set(value) {
            field = value
            val key = StringDecoder.decode("", "")
            try {
                val mmkv = PrefsHelper.cachedMmkv ?: MMKV.defaultMMKV()
                mmkv.encode(key, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * Default comes from BloodGlucoseRecordModel.Type.DEFAULT.value.
     */
    var bloodGlucoseType: Int = PrefsHelper.getInt(StringDecoder.decode("", ""), BloodGlucoseRecordModel.Type.DEFAULT.value, false)

    init {
        PrefsHelper.getBoolean(StringDecoder.decode("", ""), false)
        PrefsHelper.getBoolean(StringDecoder.decode("", ""), false)
    }

    /**
     * No setter. hideGuide sets it false and writes the key itself.
     */
    var guideVisible: Boolean = PrefsHelper.getBoolean(StringDecoder.decode("", ""), true)

    init {
        PrefsHelper.getLong(StringDecoder.decode("", ""), false)
        PrefsHelper.getLong(StringDecoder.decode("", ""), false)
        PrefsHelper.getLong(StringDecoder.decode("", ""), false)
        PrefsHelper.getLong(StringDecoder.decode("", ""), false)
        PrefsHelper.getLong(StringDecoder.decode("", ""), false)
        PrefsHelper.getLong(StringDecoder.decode("", ""), false)
        PrefsHelper.getLong(StringDecoder.decode("", ""), false)
        PrefsHelper.getLong(StringDecoder.decode("", ""), false)
        PrefsHelper.getLong(StringDecoder.decode("", ""), false)
        PrefsHelper.getLong(StringDecoder.decode("", ""), false)
        PrefsHelper.getLong(StringDecoder.decode("", ""), false)
    }

    /**
     * Memory-only after load, unlike lastHeartRateTime and lastGlucoseTime below, which write
     * through.
     */
    var lastBloodPressureTime: Long = PrefsHelper.getLong(StringDecoder.decode("", ""), false)

    /**
     * Write-through Long through the cached-or-default instance.
     */
    var lastHeartRateTime: Long = PrefsHelper.getLong(StringDecoder.decode("", ""), false)
        set(value) {
            field = value
            val key = StringDecoder.decode("", "")
            try {
                val mmkv = PrefsHelper.cachedMmkv ?: MMKV.defaultMMKV()
                mmkv.encode(key, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * Stored as a String. The format is whatever callers assign, since nothing here parses it.
     */
    var lastNoticeDate: String = PrefsHelper.getString(StringDecoder.decode("", ""), false)
        set(value) {
            field = value
            val key = StringDecoder.decode("", "")
            try {
                val mmkv = PrefsHelper.cachedMmkv ?: MMKV.defaultMMKV()
                mmkv.encode(key, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * Write-through, like lastHeartRateTime.
     */
    var lastGlucoseTime: Long = PrefsHelper.getLong(StringDecoder.decode("", ""), false)
        set(value) {
            field = value
            val key = StringDecoder.decode("", "")
            try {
                val mmkv = PrefsHelper.cachedMmkv ?: MMKV.defaultMMKV()
                mmkv.encode(key, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    // The number of messages pushed
    var pushNewsCount: PushNewsCount =
        PrefsHelper.getList(StringDecoder.decode("", ""), object : TypeHolder<PushNewsCount>() {}, false) { PushNewsCount() }

    init {
        PrefsHelper.getBoolean(StringDecoder.decode("", ""), false, true)
    }

    /**
     * Read with default false and not written back by this property.
     */
    var pushEnabled: Boolean = PrefsHelper.getBoolean(StringDecoder.decode("", ""), false, true)

    var noticeEnabled: Boolean = PrefsHelper.getBoolean(StringDecoder.decode("", ""), false, true)
        set(value) {
            // Writes only to the default MMKV instance.
            field = value
            val key = StringDecoder.decode("", "")
            try {
                val mmkv = MMKV.defaultMMKV()
                mmkv.encode(key, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /** When the notification-permission guide was last shown (0: never). */
    var noticeGuideTime: Long = PrefsHelper.getLong("notice.guideTime", false)
        set(value) { field = value; PrefsHelper.mmkv?.encode("notice.guideTime", value) }

    // Breakfast reminder times
    var breakfastTimes: ArrayList<NoticeTime> =
        PrefsHelper.getList(StringDecoder.decode("", ""), object : TypeHolder<ArrayList<NoticeTime>>() {}, false) { ArrayList() }
        set(value) {
            // The setter runs only on assignment. Adding to or removing from the current list in
            // place does not persist until the list is assigned again, so callers must reassign
            // after editing.
            field = value
            PrefsHelper.putList(StringDecoder.decode("", ""), value, false)
        }

    // Blood pressure reminder times
    var pressureNoticeTimes: ArrayList<NoticeTime> =
        PrefsHelper.getList(StringDecoder.decode("", ""), object : TypeHolder<ArrayList<NoticeTime>>() {}, false) { ArrayList() }
        set(value) {
            // Persists only on reassignment. In-place edits to the list stay in memory.
            field = value
            PrefsHelper.putList(StringDecoder.decode("", ""), value, false)
        }

    // Heart rate reminder times
    var heartRateNoticeTimes: ArrayList<NoticeTime> =
        PrefsHelper.getList(StringDecoder.decode("", ""), object : TypeHolder<ArrayList<NoticeTime>>() {}, false) { ArrayList() }
        set(value) {
            // Same rule: reassign the list to store it.
            field = value
            PrefsHelper.putList(StringDecoder.decode("", ""), value, false)
        }

    // Afternoon reminder times
    var snackTimes: ArrayList<NoticeTime> =
        PrefsHelper.getList(StringDecoder.decode("", ""), object : TypeHolder<ArrayList<NoticeTime>>() {}, false) { ArrayList() }
        set(value) {
            // Same rule: reassign the list to store it.
            field = value
            PrefsHelper.putList(StringDecoder.decode("", ""), value, false)
        }

    // Blood glucose reminder times
    var glucoseNoticeTimes: ArrayList<NoticeTime> =
        PrefsHelper.getList(StringDecoder.decode("", ""), object : TypeHolder<ArrayList<NoticeTime>>() {}, false) { ArrayList() }
        set(value) {
            // Same rule: reassign the list to store it.
            field = value
            PrefsHelper.putList(StringDecoder.decode("", ""), value, false)
        }

    /**
     * The reminder switches default to true and have no setters, so toggling them does not persist
     * here.
     */
    var pressureReminderOn: Boolean = PrefsHelper.getBoolean(StringDecoder.decode("", ""), true, true)

    var medicationReminderOn: Boolean = PrefsHelper.getBoolean(StringDecoder.decode("", ""), true, true)

    /**
     * Memory-only after load.
     */
    var heartRateReminderOn: Boolean = PrefsHelper.getBoolean(StringDecoder.decode("", ""), true, true)

    init {
        PrefsHelper.getBoolean(StringDecoder.decode("", ""), true, true)
    }

    /**
     * Memory-only after load.
     */
    var glucoseReminderOn: Boolean = PrefsHelper.getBoolean(StringDecoder.decode("", ""), true, true)

    init {
        PrefsHelper.getBoolean(StringDecoder.decode("", ""), false, true)
        PrefsHelper.getBoolean(StringDecoder.decode("", ""), false, true)
        PrefsHelper.getBoolean(StringDecoder.decode("", ""), false, true)
    }

    /**
     * Loaded once. Nothing in this object writes it back.
     */
    var alarmMark: Long = PrefsHelper.getLong(StringDecoder.decode("", ""), false)

    /**
     * Loaded once and not written back by this property.
     */
    var policyAcceptedTime: Long = PrefsHelper.getLong(StringDecoder.decode("", ""), false)

    /**
     * hideHomeGuide sets it false and writes false to the default MMKV instance.
     */
    var homeGuideVisible: Boolean = PrefsHelper.getBoolean(StringDecoder.decode("", ""), true, true)

    /**
     * hideRecordGuide clears it and persists it.
     */
    var recordGuideVisible: Boolean = PrefsHelper.getBoolean(StringDecoder.decode("", ""), true, true)

    /**
     * hideResultGuide clears it and persists it.
     */
    var resultGuideVisible: Boolean = PrefsHelper.getBoolean(StringDecoder.decode("", ""), true, true)

    /** The result screens' charts show sample bars until their rewarded ad unlocks the real ones. */
    var showSampleChart: Boolean = PrefsHelper.getBoolean("result.sampleChart", true, true)
        set(value) { field = value; PrefsHelper.mmkv?.encode("result.sampleChart", value) }

    /** The blood pressure result chart was unlocked: it shows the real readings. */
    var pressureRecorded: Boolean = PrefsHelper.getBoolean("result.pressureChart", false, true)
        set(value) { field = value; PrefsHelper.mmkv?.encode("result.pressureChart", value) }

    /** The blood glucose result chart was unlocked: it shows the real readings. */
    var glucoseRecorded: Boolean = PrefsHelper.getBoolean("result.glucoseChart", false, true)
        set(value) { field = value; PrefsHelper.mmkv?.encode("result.glucoseChart", value) }

    /** Notes that the blood pressure result chart was unlocked. */
    fun update() {
        // Goes through pressureRecorded's setter, which stores true under "result.pressureChart"
        // only when PrefsHelper.mmkv is not null.
        pressureRecorded = true
    }

    init {
        PrefsHelper.getLong(StringDecoder.decode("", ""), false)
    }

    /**
     * Write-through Long.
     */
    var lastExerciseTime: Long = PrefsHelper.getLong(StringDecoder.decode("", ""), false)
        set(value) {
            field = value
            val key = StringDecoder.decode("", "")
            try {
                val mmkv = PrefsHelper.cachedMmkv ?: MMKV.defaultMMKV()
                mmkv.encode(key, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * markPolicyAccepted sets it to true and stores the key.
     */
    var policyAccepted: Boolean = PrefsHelper.getBoolean(StringDecoder.decode("", ""), false)

    /**
     * markWelcomeShown sets it and stores the key.
     */
    var welcomeShown: Boolean = PrefsHelper.getBoolean(StringDecoder.decode("", ""), false)

    /**
     * markLanguageSet sets it and stores the key.
     */
    var languageSet: Boolean = PrefsHelper.getBoolean(StringDecoder.decode("", ""), false)

    /**
     * No setter. Nothing in this object writes it back.
     */
    var ratingPrompted: Boolean = PrefsHelper.getBoolean(StringDecoder.decode("", ""), false)

    var backupDone: Boolean = PrefsHelper.getBoolean(StringDecoder.decode("", ""), false)

    var vipPromptShown: Boolean = PrefsHelper.getBoolean(StringDecoder.decode("", ""), false)

    /**
     * Write-through Long through the cached-or-default instance.
     */
    var lastDrinkTime: Long = PrefsHelper.getLong(StringDecoder.decode("", ""), false)
        set(value) {
            field = value
            val key = StringDecoder.decode("", "")
            try {
                val mmkv = PrefsHelper.cachedMmkv ?: MMKV.defaultMMKV()
                mmkv.encode(key, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * Read with PrefsHelper's shortest getBoolean overload and kept only in memory.
     */
    var autoLocale: Boolean = PrefsHelper.getBoolean(StringDecoder.decode("", ""))

    // Size of daily steps
    var dailyStepGoal: Int = PrefsHelper.getInt(StringDecoder.decode("", ""), 6000, false)

    /**
     * Writes to the default MMKV instance only. saveStepTimestamp routes through this setter.
     */
    var lastStepTime: Long = PrefsHelper.getLong(StringDecoder.decode("", ""), true)
        set(value) {
            field = value
            val key = StringDecoder.decode("", "")
            try {
                val mmkv = MMKV.defaultMMKV()
                mmkv.encode(key, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /** Keeps the time of the last step the sensor reported. */
    fun saveStepTimestamp(time: Long) {
        // Persists through lastStepTime's setter, so a failed write is printed and the in-memory
        // time is still updated.
        lastStepTime = time
    }

    /**
     * Int read once with no setter.
     */
    var stepOffset: Int = PrefsHelper.getInt(StringDecoder.decode("", ""), true)

    /**
     * Write-through flag through the cached-or-default instance.
     */
    var permissionRefused: Boolean = PrefsHelper.getBoolean(StringDecoder.decode("", ""))
        set(value) {
            field = value
            val key = StringDecoder.decode("", "")
            try {
                val mmkv = PrefsHelper.cachedMmkv ?: MMKV.defaultMMKV()
                mmkv.encode(key, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * Defaults to 8 cups when nothing is stored. Each assignment is persisted.
     */
    var cupsPerDay: Int = PrefsHelper.getInt(StringDecoder.decode("", ""), 8, false)
        set(value) {
            field = value
            val key = StringDecoder.decode("", "")
            try {
                val mmkv = PrefsHelper.cachedMmkv ?: MMKV.defaultMMKV()
                mmkv.encode(key, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    // Volume of each cup of water
    var cupSizeMl: Int = PrefsHelper.getInt(StringDecoder.decode("", ""), 250, false)
        set(value) {
            // Defaults to 250 when nothing is stored. Each assignment is persisted.
            field = value
            val key = StringDecoder.decode("", "")
            try {
                val mmkv = PrefsHelper.cachedMmkv ?: MMKV.defaultMMKV()
                mmkv.encode(key, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    // Water drinking reminder times, every two hours from 8:00 to 22:00 by default
    var drinkReminderTimes: ArrayList<DrinkWaterTime> =
        PrefsHelper.getList(StringDecoder.decode("", ""), object : TypeHolder<ArrayList<DrinkWaterTime>>() {}, false) {
            // Has no setter, so a changed schedule must be stored by other code.
            val list = ArrayList<DrinkWaterTime>()
            // The range 8..22 step 2 yields the hours 8, 10, 12, 14, 16, 18, 20 and 22, which is
            // eight entries.
            for (hour in 8..22 step 2) {
                // Every entry starts enabled, with its time built by DateFormatter.timeOfDay at
                // minute 0.
                list.add(DrinkWaterTime(DateFormatter.timeOfDay(hour, 0), true))
            }
            list
        }

    var lastDrinkRecordTime: Long = PrefsHelper.getLong(StringDecoder.decode("", ""), false)
        set(value) {
            field = value
            val key = StringDecoder.decode("", "")
            try {
                val mmkv = PrefsHelper.cachedMmkv ?: MMKV.defaultMMKV()
                mmkv.encode(key, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    var lastReportTime: Long = PrefsHelper.getLong(StringDecoder.decode("", ""), false)
        set(value) {
            field = value
            val key = StringDecoder.decode("", "")
            try {
                val mmkv = PrefsHelper.cachedMmkv ?: MMKV.defaultMMKV()
                mmkv.encode(key, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    var stepCountingEnabled: Boolean = PrefsHelper.getBoolean(StringDecoder.decode("", ""), true)
        set(value) {
            field = value
            val key = StringDecoder.decode("", "")
            try {
                val mmkv = PrefsHelper.cachedMmkv ?: MMKV.defaultMMKV()
                mmkv.encode(key, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    init {
        PrefsHelper.getBoolean(StringDecoder.decode("", ""), true)
    }

    var distanceCalcEnabled: Boolean = PrefsHelper.getBoolean(StringDecoder.decode("", ""), true)
        set(value) {
            field = value
            val key = StringDecoder.decode("", "")
            try {
                val mmkv = PrefsHelper.cachedMmkv ?: MMKV.defaultMMKV()
                mmkv.encode(key, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    init {
        PrefsHelper.getBoolean(StringDecoder.decode("", ""), true)
    }

    // Morning reminder, 8:30 by default
    var morningReminderTime: Long = PrefsHelper.getLong(StringDecoder.decode("", ""), DateFormatter.timeOfDay(8, 30))

    // Integers stored as a count entry plus one JSON entry per index
    var hourlyReminders: ArrayList<Int> = run {
        // One decoded base key serves both as the prefix for the count entry (base plus a suffix)
        // and for each element entry (base plus the index as text).
        val key = StringDecoder.decode("", "")
        val list = ArrayList<Int>()
        try {
            // A count of 0 or below skips the loop and leaves the list empty.
            val size = PrefsHelper.getInt(key + StringDecoder.decode("", ""), true)
            for (i in 0 until size) {
                val json = PrefsHelper.getString(key + i, true)
                // Empty slots are skipped rather than added. For example, a count of 3 with stored
                // strings "5", "" and "9" gives [5, 9].
                if (!TextUtils.isEmpty(json)) {
                    val gson = GsonProvider.gson()
                    // Each slot is parsed by Gson as an Int. A parse failure throws out to the
                    // catch below.
                    list.add(gson.fromJson<Int>(json, object : TypeHolder<Int>() {}.type))
                }
            }
        } catch (e: Exception) {
            // Catching the exception ends the loop early, but the list keeps the elements parsed
            // before the failure.
            e.printStackTrace()
        }
        // There is no setter writing this scheme back, so assignments stay in memory.
        list
    }

    /**
     * Same count-plus-indexed-JSON scheme as hourlyReminders, using a different decoded base key.
     */
    var hourlyReminderSets: ArrayList<Int> = run {
        val key = StringDecoder.decode("", "")
        val list = ArrayList<Int>()
        try {
            val size = PrefsHelper.getInt(key + StringDecoder.decode("", ""), true)
            for (i in 0 until size) {
                val json = PrefsHelper.getString(key + i, true)
                // Empty slots are skipped and the later entries are still read.
                if (!TextUtils.isEmpty(json)) {
                    val gson = GsonProvider.gson()
                    list.add(gson.fromJson<Int>(json, object : TypeHolder<Int>() {}.type))
                }
            }
        } catch (e: Exception) {
            // A failure keeps the elements read so far and drops the rest.
            e.printStackTrace()
        }
        list
    }

    /**
     * Uses the named argument useDefault. There is no setter.
     */
    var isHeightSet: Boolean = PrefsHelper.getBoolean(StringDecoder.decode("", ""), useDefault = true)

    /**
     * A Kotlin property named isWeightSet gets a JVM setter named setWeightSet. This annotation
     * renames that setter to setIsWeightSet for Java callers.
     */
    @set:JvmName("setIsWeightSet")
    var isWeightSet: Boolean = PrefsHelper.getBoolean(StringDecoder.decode("", ""), useDefault = true)

    init {
        PrefsHelper.getString(StringDecoder.decode("", ""), true)
        PrefsHelper.getString(StringDecoder.decode("", ""), true)
    }

    // Bedtime, 23:00 by default
    var bedtimeMillis: Long = PrefsHelper.getLong(StringDecoder.decode("", ""), DateFormatter.timeOfDay(23, null))
        set(value) {
            // saveBedtime routes through this setter. The initial default comes from
            // DateFormatter.timeOfDay(23, null).
            field = value
            val key = StringDecoder.decode("", "")
            try {
                val mmkv = PrefsHelper.cachedMmkv ?: MMKV.defaultMMKV()
                mmkv.encode(key, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    var reminderSilent: Boolean = PrefsHelper.getBoolean(StringDecoder.decode("", ""))
        set(value) {
            // Write-through flag.
            field = value
            val key = StringDecoder.decode("", "")
            try {
                val mmkv = PrefsHelper.cachedMmkv ?: MMKV.defaultMMKV()
                mmkv.encode(key, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * Defaults to -1L until a start time is stored. Each assignment is persisted.
     */
    var sleepStartTime: Long = PrefsHelper.getLong(StringDecoder.decode("", ""), -1L)
        set(value) {
            field = value
            val key = StringDecoder.decode("", "")
            try {
                val mmkv = PrefsHelper.cachedMmkv ?: MMKV.defaultMMKV()
                mmkv.encode(key, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * Defaults to -1L, paired with sleepStartTime.
     */
    var sleepEndTime: Long = PrefsHelper.getLong(StringDecoder.decode("", ""), -1L)
        set(value) {
            field = value
            val key = StringDecoder.decode("", "")
            try {
                val mmkv = PrefsHelper.cachedMmkv ?: MMKV.defaultMMKV()
                mmkv.encode(key, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * Memory-only after load.
     */
    var lastSleepRecordTime: Long = PrefsHelper.getLong(StringDecoder.decode("", ""), false)

    init {
        PrefsHelper.getLong(StringDecoder.decode("", ""), false)
    }

    /**
     * Write-through flag, separate from the plain-key sleepRemindOn further down.
     */
    var sleepReminderEnabled: Boolean = PrefsHelper.getBoolean(StringDecoder.decode("", ""))
        set(value) {
            field = value
            val key = StringDecoder.decode("", "")
            try {
                val mmkv = PrefsHelper.cachedMmkv ?: MMKV.defaultMMKV()
                mmkv.encode(key, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * Loaded once and not written back.
     */
    var lastRatingTime: Long = PrefsHelper.getLong(StringDecoder.decode("", ""), false)

    /**
     * Defaults to -1 when nothing is stored. There is no setter.
     */
    var lastPlayIndex: Int = PrefsHelper.getInt(StringDecoder.decode("", ""), -1, false)

    /**
     * Defaults to "LIST_CYCLE". There is no setter, unlike playerRepeatMode below, which persists.
     */
    var playMode: String = PrefsHelper.getString(StringDecoder.decode("", ""), "LIST_CYCLE", false)

    /**
     * Both the key and the default value are decoded strings. Each assignment is persisted.
     */
    var currentSound: String = PrefsHelper.getString(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false)
        set(value) {
            field = value
            val key = StringDecoder.decode("", "")
            try {
                val mmkv = PrefsHelper.cachedMmkv ?: MMKV.defaultMMKV()
                mmkv.encode(key, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * Write-through Long.
     */
    var lastPlayTime: Long = PrefsHelper.getLong(StringDecoder.decode("", ""), false)
        set(value) {
            field = value
            val key = StringDecoder.decode("", "")
            try {
                val mmkv = PrefsHelper.cachedMmkv ?: MMKV.defaultMMKV()
                mmkv.encode(key, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * String read once with no setter.
     */
    var lastOpenDate: String = PrefsHelper.getString(StringDecoder.decode("", ""), true)

    // Returns the stored install time, filling it from the package info when missing
    fun resolveInstallTime(): Long {
        // A value of 0 or below counts as missing. A positive stored time is returned without
        // touching AppInstallInfo.
        var time = installTime
        if (time <= 0L) {
            val application = Ktx.app
            // Loads the package info only when AppInstallInfo has nothing cached yet, so repeated
            // calls do not reload it.
            if (AppInstallInfo.installTime == 0L) {
                AppInstallInfo.load(application)
            }
            // If loading still leaves 0, then 0 is stored and returned, and the next call tries
            // again because 0 passes the missing check.
            time = AppInstallInfo.installTime
            // Assigning installTime updates only memory, since it has no setter. The explicit
            // encode below is what makes the value persist.
            installTime = time
            val key = StringDecoder.decode("", "")
            try {
                val mmkv = PrefsHelper.cachedMmkv ?: MMKV.defaultMMKV()
                mmkv.encode(key, time)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return time
    }

    // Male 170 for women 160
    fun heightOrDefault(): Float {
        // Example: with height still at -1.0f and gender FEMALE, the result is 160.0f. A stored
        // 175.5f is returned unchanged.
        var value = height
        if (value == -1.0f) {
            // Only the MALE ordinal gets 170. Every other ordinal falls to 160.
            value = if (gender == DeviceInfoProvider.Gender.MALE.ordinal) {
                170.0f
            } else {
                160.0f
            }
        }
        return value
    }

    // Male 60 for women 50
    fun weightOrDefault(): Float {
        // Example: with weight at -1.0f and gender MALE, the result is 60.0f. Any other stored
        // value passes through unchanged.
        var value = weight
        if (value == -1.0f) {
            // Only the MALE ordinal gets 60. Every other ordinal gets 50.
            value = if (gender == DeviceInfoProvider.Gender.MALE.ordinal) {
                60.0f
            } else {
                50.0f
            }
        }
        return value
    }

    /** Notes that the recipes' new-content mark was seen (plain key). */
    fun markAlertShown() {
        // Writes true under a plain key to the default instance. No in-memory property mirrors
        // this flag.
        try {
            MMKV.defaultMMKV().encode("recipe_alert_shown", true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * markGuideShown keeps this in step with storage.
     */
    var guideShown: Boolean = PrefsHelper.getBoolean(StringDecoder.decode("", ""), false)

    fun markGuideShown() {
        // guideShown has no setter, so the method writes the key below itself, using the default
        // MMKV instance.
        guideShown = true
        val key = StringDecoder.decode("", "")
        try {
            val mmkv = MMKV.defaultMMKV()
            mmkv.encode(key, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Writes only to storage. No cached property changes, so readers in this process that loaded
     * the key earlier keep the old value.
     */
    fun markPolicyShown() {
        val key = StringDecoder.decode("", "")
        try {
            val mmkv = MMKV.defaultMMKV()
            mmkv.encode(key, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Write-only like markPolicyShown.
     */
    fun markRatingShown() {
        val key = StringDecoder.decode("", "")
        try {
            val mmkv = MMKV.defaultMMKV()
            mmkv.encode(key, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores the Int 1, not a Boolean, through the cached-or-default instance.
     */
    fun markSleepDataClosed() {
        val key = StringDecoder.decode("", "")
        try {
            val mmkv = PrefsHelper.cachedMmkv ?: MMKV.defaultMMKV()
            mmkv.encode(key, 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hideResultGuide() {
        // Sets memory first, then stores false in the default instance.
        resultGuideVisible = false
        val key = StringDecoder.decode("", "")
        try {
            val mmkv = MMKV.defaultMMKV()
            mmkv.encode(key, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hideGuide() {
        // guideVisible has no setter. This call clears it in memory and stores false.
        guideVisible = false
        val key = StringDecoder.decode("", "")
        try {
            val mmkv = PrefsHelper.cachedMmkv ?: MMKV.defaultMMKV()
            mmkv.encode(key, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hideHomeGuide() {
        // Clears the cached flag, then stores false in the default MMKV instance.
        homeGuideVisible = false
        val key = StringDecoder.decode("", "")
        try {
            val mmkv = MMKV.defaultMMKV()
            mmkv.encode(key, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hideRecordGuide() {
        // Clears the cached flag, then stores false in the default MMKV instance.
        recordGuideVisible = false
        val key = StringDecoder.decode("", "")
        try {
            val mmkv = MMKV.defaultMMKV()
            mmkv.encode(key, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun markLanguageSet() {
        // Sets the cached flag to true and stores it through the cached-or-default instance.
        languageSet = true
        val key = StringDecoder.decode("", "")
        try {
            val mmkv = PrefsHelper.cachedMmkv ?: MMKV.defaultMMKV()
            mmkv.encode(key, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun markWelcomeShown() {
        // Sets the cached flag and stores true.
        welcomeShown = true
        val key = StringDecoder.decode("", "")
        try {
            val mmkv = PrefsHelper.cachedMmkv ?: MMKV.defaultMMKV()
            mmkv.encode(key, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun markPolicyAccepted() {
        // Sets the cached flag and stores true.
        policyAccepted = true
        val key = StringDecoder.decode("", "")
        try {
            val mmkv = PrefsHelper.cachedMmkv ?: MMKV.defaultMMKV()
            mmkv.encode(key, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Write-only: stores the given time and leaves every cached property untouched.
     */
    fun saveAlarmTime(time: Long) {
        val key = StringDecoder.decode("", "")
        try {
            val mmkv = PrefsHelper.cachedMmkv ?: MMKV.defaultMMKV()
            mmkv.encode(key, time)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Write-only, like saveAlarmTime.
     */
    fun saveMedicationTime(time: Long) {
        val key = StringDecoder.decode("", "")
        try {
            val mmkv = PrefsHelper.cachedMmkv ?: MMKV.defaultMMKV()
            mmkv.encode(key, time)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Write-only, like saveAlarmTime.
     */
    fun saveCheckTime(time: Long) {
        val key = StringDecoder.decode("", "")
        try {
            val mmkv = PrefsHelper.cachedMmkv ?: MMKV.defaultMMKV()
            mmkv.encode(key, time)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // A finished sleep session whose report has not been opened yet
    var sleepReportUnread: Boolean = PrefsHelper.getBoolean("sleep_report_unread", false, false)
        set(value) {
            // Null-safe write under a plain key. When cachedMmkv is null only memory changes.
            field = value
            PrefsHelper.cachedMmkv?.encode("sleep_report_unread", value)
        }

    // Mean confidence of the last sleep session's events
    var sleepConfidence: Int = PrefsHelper.getInt("sleep_confidence", 0, false)
        set(value) {
            // Stored as an Int under a plain key, with a default of 0.
            field = value
            PrefsHelper.cachedMmkv?.encode("sleep_confidence", value)
        }

    // Id of the last finished sleep session
    fun saveLastSleepId(sleepId: Long) {
        // Write-only with no cached field. A null cachedMmkv drops the write.
        PrefsHelper.cachedMmkv?.encode("last_sleep_id", sleepId)
    }

    // Whether the analytics SDK has been started
    var sdkStarted: Boolean = PrefsHelper.getBoolean(StringDecoder.decode("", ""), false, true)

    // The install attribution the analytics SDK reported
    var attribution: String = PrefsHelper.getString(StringDecoder.decode("", ""), true)

    // The language the analytics session was started with
    var lastLanguage: String = PrefsHelper.getString(StringDecoder.decode("", ""), true)

    /**
     * lastLanguage has no setter, so this method sets memory and writes the key to the default
     * instance itself.
     */
    fun updateLanguage(language: String) {
        lastLanguage = language
        val key = StringDecoder.decode("", "")
        try {
            val mmkv = MMKV.defaultMMKV()
            mmkv.encode(key, language)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Sleep tracking: start of the current (or last) sleep
    var trackedSleepStartTime: Long = PrefsHelper.getLong("sleep_start_time", 0L)
        set(value) { field = value; PrefsHelper.mmkv?.encode("sleep_start_time", value) }

    // Sleep tracking: id of the SleepEntity being recorded, -1 when none
    var currentSleepId: Long = PrefsHelper.getLong("sleep_id", -1L)
        set(value) { field = value; PrefsHelper.mmkv?.encode("sleep_id", value) }

    // Sleep tracking: a sleep is being recorded
    var isSleeping: Boolean = PrefsHelper.getBoolean("sleeping", false)
        set(value) { field = value; PrefsHelper.mmkv?.encode("sleeping", value) }

    // Sleep settings: the bedtime reminder's switch
    var sleepRemindOn: Boolean = PrefsHelper.getBoolean("sleep_remind_on", false)
        set(value) { field = value; PrefsHelper.mmkv?.encode("sleep_remind_on", value) }

    // Sleep settings: the wake time's switch (the wake time is shown on the sleep home)
    var wakeUpSwitchOn: Boolean = PrefsHelper.getBoolean("wake_up_on", true)
        set(value) { field = value; PrefsHelper.mmkv?.encode("wake_up_on", value) }

    fun saveBedtime(time: Long) {
        // Delegates to bedtimeMillis's setter, which persists the time.
        bedtimeMillis = time
    }

    // When a retention notification was last posted
    var lastRetentionTime: Long = PrefsHelper.getLong("retention_time", 0L)
        set(value) { field = value; PrefsHelper.mmkv?.encode("retention_time", value) }

    // When the sleep report was last opened from its push, -1 once opened
    var sleepReportTime: Long = PrefsHelper.getLong("sleep_report_time", 0L)
        set(value) { field = value; PrefsHelper.mmkv?.encode("sleep_report_time", value) }

    // When the science articles were last fetched from the backend, 0 before the first fetch
    var lastOnlineCheckTime: Long = PrefsHelper.getLong("science.last_online_check", 0L)
        set(value) { field = value; PrefsHelper.mmkv?.encode("science.last_online_check", value) }

    // The player's repeat mode (a PlaylistState.RepeatMode name)
    var playerRepeatMode: String = PrefsHelper.getString("player.repeat_mode", false).ifEmpty { "LIST_CYCLE" }
        set(value) { field = value; PrefsHelper.mmkv?.encode("player.repeat_mode", value) }

    // The Me tab's account settings (plain keys)
    /** When the records were last synced with the account; 0 before the first sync. */
    var recordsSyncTime: Long = PrefsHelper.getLong("sync.time", 0L)
        set(value) { field = value; PrefsHelper.mmkv?.encode("sync.time", value) }

    /** The last sequence the account's records were downloaded up to. */
    var syncSequence: Long = PrefsHelper.getLong("sync.sequence", 0L)
        set(value) { field = value; PrefsHelper.mmkv?.encode("sync.sequence", value) }

    /** Set while a sign-in is being completed with the backend. */
    var loginFlag: Boolean = PrefsHelper.getBoolean("login.flag", false)
        set(value) { field = value; PrefsHelper.mmkv?.encode("login.flag", value) }
}
