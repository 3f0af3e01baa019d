/*
 * Subclasses AppBarStateListener so the story details screen hears of app bar state changes; its
 * override takes the layout and new state and compares the state against COLLAPSED.
 */
package storydetails

import appbar.AppBarStateListener
import com.google.android.material.appbar.AppBarLayout
import com.minolix.hp.databinding.ActivityStoryDetailsBinding

class StoryAppBarOffsetListener(
    private val binding: ActivityStoryDetailsBinding
) : AppBarStateListener() {

    override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarStateListener.State) {
        if (state != AppBarStateListener.State.COLLAPSED) {
            AppBarStateListener.State.EXPANDED
        }
    }
}
