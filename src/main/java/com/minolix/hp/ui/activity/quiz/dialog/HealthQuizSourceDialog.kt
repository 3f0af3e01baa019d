/*
 * A bottom sheet showing one source text, carried in the fragment arguments under KEY_SOURCE and
 * read back when the view is built.
 */
package com.minolix.hp.ui.activity.quiz.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.minolix.hp.databinding.LayoutSourceInfoBinding

/** A bottom sheet with the source (quote) of a quiz's questions. */
class HealthQuizSourceDialog : BaseVbBottomSheetDialogFragment<LayoutSourceInfoBinding>() {

    override fun initView(view: View, bundle: Bundle?) {
        // binding is nullable here; with no arguments the text is set to null.
        binding?.tvSource?.text = arguments?.getString(KEY_SOURCE)
    }

    companion object {
        private const val KEY_SOURCE = "source"

        fun show(manager: FragmentManager, source: String) {
            // Arguments, unlike constructor values, are restored by the FragmentManager when the
            // dialog is recreated.
            HealthQuizSourceDialog().apply { arguments = Bundle().apply { putString(KEY_SOURCE, source) } }.showDialog(manager)
        }
    }
}
