package app.dialog

import ads.listener.AdInteractionAdapter
import android.support.v4.media.c_2
import com.minolix.hp.databinding.DialogExitAppBinding
import com.minolix.hp.ui.dialog.ExitAppDialog

/**
 * Toggles the ad views of an [ExitAppDialog].
 *
 * Shows the ad container and hides the dialog's close view on [onCountChanged],
 * and hides the ad container on [onDestroy].
 */
class ExitAppPresenter(
    private val binding: DialogExitAppBinding,
    private val dialog: ExitAppDialog
) : AdInteractionAdapter() {

    override fun onCountChanged(count: Int?) {
        c_2.f("", "", binding.adView.rootView, 0)
        c_2.f("", "", dialog.getBinding().adView.closeView.rootView, 8)
    }

    override fun onDestroy() {
        c_2.f("", "", binding.adView.rootView, 8)
    }

    override fun isReady(): Boolean {
        return dialog.isVisible()
    }
}
