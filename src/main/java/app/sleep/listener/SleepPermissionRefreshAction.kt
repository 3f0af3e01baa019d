/*
 * Refresh button action of the sleep permission guide dialog; it runs the sleep time check only
 * once the grant action has sent the user to system settings, as recorded in the shared flag.
 */
package app.sleep.listener

import com.minolix.hp.ui.activity.sleep.SleepHomeActivity
import kotlin.jvm.internal.Ref

class SleepPermissionRefreshAction(

    val settingsOpened: Ref.BooleanRef,
    val activity: SleepHomeActivity
) : () -> Unit {


    override fun invoke() {

        if (settingsOpened.element) {

            val activity = this.activity
            activity.checkSleepTimeAndStart()
        }
    }
}
