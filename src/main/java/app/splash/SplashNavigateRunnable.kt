/*
 * A Runnable that sends the splash activity to the main screen, passing finishOnFail through.
 */
package app.splash

import com.minolix.hp.ui.activity.SplashSecondBaseActivity

class SplashNavigateRunnable(
    val activity: SplashSecondBaseActivity,
    val finishOnFail: Boolean
) : Runnable {

    override fun run() {
        activity.navigateToMain(finishOnFail)
    }
}
