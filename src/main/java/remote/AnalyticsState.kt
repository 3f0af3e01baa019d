package remote

import com.ads.base.model.PolyConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import json.GsonProvider
import messages.StringDecoder

/**
 * The app's remote switches and ad settings, read from Firebase Remote Config. A value the remote
 * config does not hold reads as Firebase's default (0, false, empty).
 */
object AnalyticsState {

    /** Which ad forms are preloaded. */
    class RemoteSwitches(
        val open: Boolean,
        val inters: Boolean,
        val native: Boolean,
        val banner: Boolean
    )

    /** The ad unit ids of each ad form. */
    class AdIds(
        val inters: Array<String> = arrayOf(),
        val open: Array<String> = arrayOf(),
        val reward: Array<String> = arrayOf(),
        val native: Array<String> = arrayOf(),
        val banner: Array<String> = arrayOf()
    )

    /** The remote config, once AnalyticsManager has set it up. */
    var config: FirebaseRemoteConfig? = null

    /** The defaults the app gives the remote config. */
    val valueMap = HashMap<String, Any>()

    /** Event names not to report, from the remote config, and when they were read. */
    var customEventNames: ArrayList<String>? = null
    var customEventNamesLoadedAt = 0L

    private val listeners = ArrayList<AnalyticsListener>()

    @Volatile
    private var ready = false

    private var fetching = false

    private val remoteConfig: FirebaseRemoteConfig
        get() = config ?: FirebaseRemoteConfig.getInstance()

    /** Runs [listener] once the remote config has been fetched; at once if it already was. */
    fun addListener(listener: AnalyticsListener) {
        synchronized(listeners) {
            if (!ready) {
                listeners.add(listener)
                if (!fetching) fetchConfig(null)
                return
            }
        }
        listener.onReady()
    }

    /** Fetches and activates the remote config; then tells the waiting listeners and [callback]. */
    fun fetchConfig(callback: Runnable?) {
        synchronized(listeners) { fetching = true }
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            val waiting = synchronized(listeners) {
                ready = true
                fetching = false
                ArrayList(listeners).also { listeners.clear() }
            }
            waiting.forEach { it.onReady() }
            callback?.run()
        }
    }

    fun getString(key: String): String = remoteConfig.getString(key)

    fun getCount(key: String): Int = remoteConfig.getLong(key).toInt()

    fun getLong(key: String): Long = remoteConfig.getLong(key)

    fun getRemoteConfig(): RemoteSwitches = RemoteSwitches(
        remoteConfig.getBoolean(StringDecoder.decode("", "")),
        remoteConfig.getBoolean(StringDecoder.decode("", "")),
        remoteConfig.getBoolean(StringDecoder.decode("", "")),
        remoteConfig.getBoolean(StringDecoder.decode("", ""))
    )

    /** Whether the health tab lists recipes in place of health news. */
    fun isRecipeEnabled(): Boolean = remoteConfig.getBoolean(StringDecoder.decode("", ""))

    fun getAdConfig(): AdIds {
        val json = remoteConfig.getString(StringDecoder.decode("", ""))
        return try {
            GsonProvider.gson().fromJson(json, AdIds::class.java)
        } catch (e: Exception) {
            null
        } ?: AdIds()
    }

    fun getPolyConfig(): PolyConfig {
        val ids = getAdConfig()
        return PolyConfig(ids.inters, ids.native, ids.banner)
    }
}
