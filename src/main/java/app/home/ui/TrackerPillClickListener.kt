/*
 * Click handler bound to one tab index that moves viewPager to that page, with a smooth scroll
 * because the second argument is true.
 */
package app.home.ui

import android.view.View
import com.minolix.hp.databinding.FragmentTrackerBinding

internal class TrackerPillClickListener(
    private val binding: FragmentTrackerBinding,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        binding.viewPager.setCurrentItem(position, true)
    }
}
