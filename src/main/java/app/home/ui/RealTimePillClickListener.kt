/*
 * Click handler bound to one position that moves navHostContainer to that page. The true argument
 * makes the page change scroll smoothly instead of jumping.
 */
package app.home.ui

import android.view.View
import com.minolix.hp.databinding.FragmentRealtimeInfoBinding

internal class RealTimePillClickListener(
    private val binding: FragmentRealtimeInfoBinding,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        binding.navHostContainer.setCurrentItem(position, true)
    }
}
