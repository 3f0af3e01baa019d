package app.dialog

import ads.listener.AdInteractionAdapter
import android.view.View
import com.minolix.hp.databinding.DialogExitAppBinding
import com.minolix.hp.ui.dialog.ExitAppDialog

/**
 * Toggles the ad views of an [ExitAppDialog].
 *
 * Shows the ad container and hides the ad's placeholder on [onCountChanged],
 * and hides the ad container on [onDestroy].
 */
class ExitAppPresenter(
    private val binding: DialogExitAppBinding,
    private val dialog: ExitAppDialog
) : AdInteractionAdapter() {

    override fun onCountChanged(count: Int?) {
        binding.adView.root.visibility = View.VISIBLE
        dialog.binding.adView.placeholderAdBinding.root.visibility = View.GONE
    }

    override fun onDestroy() {
        binding.adView.root.visibility = View.GONE
    }

    override fun isReady(): Boolean {
        return dialog.isVisible
    }
}
