package app.util

/** What the app starts the ad SDK with (built by AdController.init, read by AdSdkManager). */
class AdConfig2 {
    var appId = ""
    var appKey = ""
    var appName = ""
    var appIconId = 0
    var adUrl = ""
    var adEventUrl = ""
    var channelName = ""
    var region = ""
    var deviceId = ""
    var deviceName = ""
    var userId = ""
    var language = ""
    var debug = false
    var enableLog = false
    var arrays: StringArrays? = null
    val activityNames = ArrayList<String>()
}
