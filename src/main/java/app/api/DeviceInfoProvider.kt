package app.api

import android.os.Build
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.minolix.hp.model.UserInfoModel
import com.minolix.hp.model.UserPower
import com.minolix.hp.network.entity.req.FCMReq
import com.tencent.mmkv.MMKV
import events.Deferred
import json.GsonProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.logDebugWithTag
import messages.StringDecoder
import prefs.PrefsHelper
import network.NetworkRequestHelper
import app.settings.SettingsStore

object DeviceInfoProvider {

    enum class Gender { MALE, FEMALE, NONE }

    private val currentUserInfo: UserInfoModel by lazy(UserInfoLoader.instance)

    private var isPosting = false

    fun userInfo(): UserInfoModel {
        return currentUserInfo
    }

    fun isLoggedIn(): Boolean {
        return currentUserInfo.isLogin
    }

    /** A premium (VIP) user sees no ads. */
    fun isPremium(): Boolean {
        return userPower()?.isVip == 1
    }

    /** Paid users get no offers popping up. */
    fun shouldHidePopups(): Boolean = isPremium()

    /** Paid users' result charts show their real readings, never sample bars. */
    fun isSampleChartDisabled(): Boolean = isPremium()

    fun isPaid(): Boolean = isPremium()

    fun isVip(): Boolean = isPremium()

    fun getUserPower(): UserPower? = userPower()

    /** The user's id at the backend; 0 while the backend knows no user. */
    fun getUserId(): Long = currentUserInfo.model?.user?.id ?: 0L

    /** Purchases are restored only for a user the backend knows. */
    fun canQueryPurchases(): Boolean = getUserId() != 0L

    /** A paying user sees the price of the plan held instead of "restore". */
    fun isPriceInfoShown(): Boolean = isPremium()

    /** A lifetime member sees the "always" group. */
    fun isAlwaysGroupShown(): Boolean = isPremium() && userPower()?.lifeTimeFlag == 1

    /** Keeps the power the backend confirmed for the user (who must be known to it) and announces it. */
    fun updateUserPower(power: UserPower, force: Boolean) {
        val model = currentUserInfo.model ?: return
        model.userPower = power
        currentUserInfo.lastReqTime = System.currentTimeMillis()
        PrefsHelper.put(StringDecoder.decode("", ""), currentUserInfo, true)
        notifyUserChanged(isLoggedIn(), force)
    }

    /** Which measurement the user's start screen leads with. */
    enum class LoginStateType {
        BLOOD_PRESSURE, HEART_RATE, BLOOD_GLUCOSE;

        companion object {
            var current = BLOOD_PRESSURE
        }
    }

    fun getLoginState(): LoginStateType = LoginStateType.current

    /** The age assumed while the user has given no birth date. */
    fun getMaxAge(): Int = 40

    fun defaultAge(): Int = getMaxAge()

    /** The user's age in whole years at [time], from the birth date; [defaultAge] while none is set. */
    fun ageOf(time: Long): Int {
        val birth = profile.ProfileCache.birthTime
        if (birth <= 0L) return defaultAge()
        val born = java.util.Calendar.getInstance().apply { timeInMillis = birth }
        val at = java.util.Calendar.getInstance().apply { timeInMillis = time }
        var years = at.get(java.util.Calendar.YEAR) - born.get(java.util.Calendar.YEAR)
        if (at.get(java.util.Calendar.DAY_OF_YEAR) < born.get(java.util.Calendar.DAY_OF_YEAR)) years--
        return years.coerceAtLeast(0)
    }

    fun isNetworkAvailable(): Boolean {
        val cm = com.frame.mvvm.base.Ktx.app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
        @Suppress("DEPRECATION")
        return cm.activeNetworkInfo?.isConnected == true
    }

    fun userPower(): UserPower? {
        var data: UserPower? = null
        if (currentUserInfo.lastReqTime != 0L) {
            data = currentUserInfo?.model?.userPower
        }
        return data
    }

    // Announces the changed user state on the event bus.
    fun notifyUserChanged(wasLoggedIn: Boolean, force: Boolean) {
        CoroutineScope(Dispatchers.Main).launch {
            saveInfoJob()
        }
    }

    fun postFcmTokenJob(t: String?) {
        if (t == null) return;
        CoroutineScope(Dispatchers.IO).launch {
            NetworkRequestHelper.request(ApiClient) {
                uploadFcmToken(FCMReq(t))
            }.onSuccess {
                SettingsStore.userToken = t
                isPosting = false
            }.onFailure {
                isPosting = false
            }
        }
    }

    /** The device the requests come from, as the weather/news backend is told it. */
    fun getDeviceInfo(): String = Build.MODEL ?: ""

    private fun saveInfoJob() {
        "".logDebugWithTag(StringDecoder.decode("", ""))
        val loggedIn = isLoggedIn()
        val userPower = userPower()

        if (userPower != null) {
            val expTime = userPower.expireTime
        }
        val e = Deferred()
        val eventBus = ApplicationScopeViewModelProvider.eventBusCore.value
        eventBus.postEvent(Deferred::class.java.getName(), e);
    }

    private object UserInfoLoader {
        // Reads the stored user info; without one, a logged-out model is created and stored.
        val instance: () -> UserInfoModel = {
            val key = StringDecoder.decode("", "")

            try {
                var json = ""
                try {
                    val mmkv = MMKV.defaultMMKV()
                    val stored = mmkv.decodeString(key)
                    if (stored != null) {
                        json = stored
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                GsonProvider.gson().fromJson(
                    json,
                    UserInfoModel::class.java
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } ?: run {
                UserInfoModel(false, null, null, 0).also { defaultModel ->
                    PrefsHelper.put(
                        StringDecoder.decode("", ""),
                        defaultModel,
                        true
                    )
                }
            }
        }
    }

    // Account state of the Me tab's sign-in
    /** The stored user info: whether logged in, the backend's account reply and the third-party account. */
    val authState: UserInfoModel
        get() = currentUserInfo

    fun wasLoggedIn(): Boolean = currentUserInfo.isLogin

    /** Stores the changed user info and announces it. */
    fun updateLoginState(wasLoggedIn: Boolean, force: Boolean) {
        currentUserInfo.lastReqTime = System.currentTimeMillis()
        PrefsHelper.put(StringDecoder.decode("", ""), currentUserInfo, true)
        notifyUserChanged(wasLoggedIn, force)
    }

    /** Logs the user out on this device: forgets the account and announces it. */
    fun clear() {
        val was = currentUserInfo.isLogin
        currentUserInfo.isLogin = false
        currentUserInfo.model = null
        currentUserInfo.thirdLogin = null
        currentUserInfo.lastReqTime = 0L
        updateLoginState(was, true)
    }

    fun isProVip(): Boolean = userPower()?.lifeTimeFlag == 1

    fun hasUserId(): Boolean = currentUserInfo.model?.user != null

    fun getAvatarUrl(): String = currentUserInfo.thirdLogin?.avatarUrl ?: ""

    fun getNickname(): String = currentUserInfo.thirdLogin?.displayName ?: ""
}
