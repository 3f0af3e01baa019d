/*
 * Loads the user's dreams once the view is created and shows them in the dream view. The empty
 * page appears whenever the list comes back empty.
 */
package com.minolix.hp.ui.fragment.dream

import android.os.Bundle
import android.view.View
import com.frame.mvvm.base.fragment.BaseVmFragment
import com.minolix.hp.databinding.FragmentDreamBinding
import com.minolix.hp.ui.viewmodel.DreamModel

/** The dream list screen ([FragmentDreamBinding]): the dreams from the backend, or the empty page. */
class DreamFragment : BaseVmFragment<DreamModel, FragmentDreamBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        viewModel.loadDreams()
    }

    override fun observeData() {
        viewModel.dreamList.observe(viewLifecycleOwner) { dreams ->
            val binding = binding ?: return@observe
            binding.llEmpty.visibility = if (dreams.isEmpty()) View.VISIBLE else View.GONE
            binding.viewDream.setDreams(dreams)
        }
    }
}
