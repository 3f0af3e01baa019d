package messages

/** The answer to a permission prompt ([AlertBuilder]); `checked` is its "don't ask again" box. */
interface PermissionCallback {
    fun onPositive(checked: Boolean) {}

    fun onNegative(checked: Boolean) {}

    /** The permission is missing: explain it; [isRequest] says whether it may still be requested. */
    fun showPermissionDialog(isRequest: Boolean) {}

    fun onPermissionGranted(isRequest: Boolean) {}

    /** The answer to [AlertBuilder.request]: whether every permission asked for was granted. */
    fun onPermissionResult(granted: Boolean) {}

    /** Keeps whether the permission was refused (the next ask goes to the settings page). */
    fun setPermissionFlag(flag: Boolean) {}
}
