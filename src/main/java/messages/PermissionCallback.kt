package messages

/** The answer to a permission prompt ([AlertBuilder]); `checked` is its "don't ask again" box. */
interface PermissionCallback {
    fun onPositive(checked: Boolean) {}

    fun onNegative(checked: Boolean) {}
}
