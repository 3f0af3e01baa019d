/*
 * Handles two clicks on the sleep home screen by type: 0 starts sleep tracking behind a permission
 * check, and any other value opens the music list in the SOOTHING category. On Android Q and
 * later, a granted permission goes straight to checkSleepTimeAndStart; otherwise a bottom-sheet
 * guide dialog opens, and its grant and refresh actions share one flag. Below Q no permission is
 * checked: a sleep clock record is inserted on IO and the activity is finished.
 */
package app.sleep.listener

import android.os.Build
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.appsky.minolix.healthtracker.R
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.minolix.hp.databinding.DialogStepPerGuideBinding
import com.minolix.hp.network.entity.resp.MusicCategory
import com.minolix.hp.ui.activity.sleep.SleepHomeActivity
import com.minolix.hp.ui.activity.sleep.SleepMusicListActivity
import com.minolix.hp.ui.dialog.StepPermissionGuideDialog
import messages.AlertBuilder
import messages.StringDecoder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SleepCategoryClickListener(

    val activity: SleepHomeActivity,
    val type: Int
) : View.OnClickListener {


    override fun onClick(view: View) {

        if (type == 0) {

            val activity = this.activity

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                val granted = AlertBuilder.hasPermission(activity, StringDecoder.decode("", ""))

                if (!granted) {

                    // Shared flag between the dialog's two actions
                    val booleanRef = Ref.BooleanRef()
                    // The grant action sets the shared flag when it sends the user to system
                    // settings, and the refresh action reads it so tracking starts only after that
                    // has happened. Both actions must receive the same BooleanRef instance for
                    // this hand-off to work.
                    val sleepPermissionGrantAction = SleepPermissionGrantAction(booleanRef, activity)
                    val sleepPermissionRefreshAction = SleepPermissionRefreshAction(booleanRef, activity)

                    val dialog: BaseVbBottomSheetDialogFragment<DialogStepPerGuideBinding> = StepPermissionGuideDialog(

                        sleepPermissionGrantAction,
                        R.drawable.bg_radius14_6384fe,
                        sleepPermissionRefreshAction,
                        StepPermissionGuideDialog.GuideType.SLEEP
                    )

                    val supportFragmentManager: FragmentManager = activity.supportFragmentManager
                    dialog.showDialog(supportFragmentManager)

                } else {

                    activity.checkSleepTimeAndStart()
                }

            } else {

                val lifecycleScope = activity.lifecycleScope
                // insertSleepClock runs on the IO dispatcher in the activity's lifecycleScope, and
                // finish() is called without waiting for it.
                lifecycleScope.launch(Dispatchers.IO) { SleepHomeActivity.insertSleepClock() }
                activity.finish()
            }

        } else {

            val activity = this.activity
            SleepMusicListActivity.start(activity, MusicCategory.SOOTHING)
        }
    }
}
