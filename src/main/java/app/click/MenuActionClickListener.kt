/*
 * One click listener serves three screens, and the action code given at construction picks which.
 * Action 0 toggles select-all in the treatment list. Action 1 dismisses the exit dialog. Any other
 * value opens the sleep screens or DevelopingActivity. The target is cast to the type its branch
 * needs, so a mismatched target and action pair throws ClassCastException on click. Nothing is
 * kept between clicks, and each branch reads live state from its target.
 */
package app.click

import android.content.Context
import android.os.Build
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import prefs.PrefsHelper
import messages.StringDecoder
import com.appsky.minolix.healthtracker.R
import com.blankj.utilcode.util.Utils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.minolix.hp.ui.activity.medication.DevelopingActivity
import com.minolix.hp.ui.activity.medication.TreatmentListActivity
import com.minolix.hp.ui.activity.sleep.SleepHomeActivity
import com.minolix.hp.ui.activity.sleep.SleepWelcomeActivity
import com.minolix.hp.ui.dialog.ExitAppDialog
import java.util.Objects

// action picks which click this listener handles; target is cast to the matching type
class MenuActionClickListener(val target: Any, val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val activity = target as TreatmentListActivity
                // A null LiveData value counts as false, so the first click only turns
                // all-selected mode on.
                val allSelected = activity.viewModel.allSelected.value ?: false
                if (allSelected) {
                    // The current icon holds the toggle state: svg_adopt_0 means every row gets
                    // checked and delete enabled; any other icon clears every row and disables
                    // delete.
                    if (activity.iconRes == R.drawable.svg_adopt_0) {
                        activity.setIcon(R.drawable.svg_adopt_1)
                        activity.adapter.data.forEach { it.isSel = true }
                        activity.binding.btnDelete.isEnabled = true
                    } else {
                        activity.setIcon(R.drawable.svg_adopt_0)
                        activity.adapter.data.forEach { it.isSel = false }
                        activity.binding.btnDelete.isEnabled = false
                    }
                    // Row flags are changed on the adapter data in place, so the whole list must
                    // be rebound to show the new checks.
                    activity.adapter.notifyDataSetChanged()
                } else {
                    // Setting allSelected to true is all this click does; the next click reaches
                    // the toggle above.
                    activity.viewModel.allSelected.value = true
                }
            }

            1 -> {
                val dialog = target as ExitAppDialog
                Objects.requireNonNull(dialog)
                dialog.dismiss()
            }

            else -> {
                val context = target as Context
                // the sleep screens need Android 10+ and Google Play services
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && GoogleApiAvailability.getInstance()
                        .isGooglePlayServicesAvailable(Utils.getApp()) == ConnectionResult.SUCCESS
                ) {
                    // With no stored value the flag defaults to false, so the welcome screen is
                    // shown rather than the home screen.
                    val seenWelcome =
                        PrefsHelper.getBoolean(StringDecoder.decode("", ""), false)
                    if (seenWelcome) {
                        // Both sleep screens take an AppCompatActivity, so a plain Context target
                        // throws here.
                        SleepHomeActivity.start(context as AppCompatActivity)
                    } else {
                        SleepWelcomeActivity.launcher.start(context as AppCompatActivity)
                    }
                } else {
                    // When the OS level or Play services check fails, DevelopingActivity is opened
                    // with the sleep label instead.
                    val string = context.getString(R.string.blood_pressure_Sleep)
                    DevelopingActivity.start(context, string)
                }
            }
        }
    }
}
