/*
 * Shows a plain alert that asks before the camera permission is requested, with each button
 * running its callback.
 */
package com.minolix.hp.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.appsky.minolix.healthtracker.R

/** Explains why the camera is needed: [onConfirm] goes on to allow it, [onCancel] gives up. */
class CameraPermissionsDialog(
    private val onConfirm: () -> Unit = {},
    private val onCancel: () -> Unit = {},
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog cannot be cancelled, so a back press or an outside tap does not close it. It
        // closes only through one of the two buttons, which runs a callback.
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setMessage(R.string.hrbg_camera_permission)
            .setPositiveButton(R.string.blood_pressure_EditeDialoge_Confirm) { _, _ -> onConfirm() }
            .setNegativeButton(R.string.blood_pressure_EditeDialoge_Cancle) { _, _ -> onCancel() }
            .create()
    }

    // Uses the class's simple name as the fragment tag.
    fun show(manager: FragmentManager) = show(manager, javaClass.simpleName)
}
