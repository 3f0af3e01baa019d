package messages

/** The answer to a permission prompt ([AlertBuilder]); `checked` is its "don't ask again" box. */
interface PermissionCallback {
    fun onPositive(checked: Boolean) {}

    fun onNegative(checked: Boolean) {}

    /** The permission is missing: explain it; [isRequest] says whether it may still be requested. */
    fun showPermissionDialog(isRequest: Boolean) {}

    fun onPermissionGranted(isRequest: Boolean) {}
}
