package notification

/** Plans the app's local pushes; [isNeedUpdate] asks for the plan to be made again. */
object PushCenter {
    @Volatile
    var isNeedUpdate = false
}
