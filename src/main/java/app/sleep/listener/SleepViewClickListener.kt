/*
 * Click handler on the sleep home screen that casts its context and target according to type.
 * Types 0 and 1 need a SleepHomeActivity and a LayoutSleepHomeBinding, and the casts throw
 * ClassCastException for other objects. Type 0 opens the current article from the view model with
 * a shared-element pair. Type 1 opens the report, hides the VIP tips and clears the unread-report
 * flag.
 */
package app.sleep.listener

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Pair
import app.settings.SettingsStore
import com.minolix.hp.databinding.LayoutSleepHomeBinding
import com.minolix.hp.network.entity.resp.SleepArticles
import com.minolix.hp.ui.activity.sleep.SleepFaqDetailActivity
import com.minolix.hp.ui.activity.sleep.SleepHomeActivity
import com.minolix.hp.ui.activity.sleep.SleepReportActivity
import com.minolix.hp.ui.fragment.home.view.PlayControlView
import messages.StringDecoder

// type selects the action: 0 opens the article, 1 opens the report, else the play control
class SleepViewClickListener(

    val context: Context,
    val target: Any,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {

        if (type == 0) {

            val activity = this.context as SleepHomeActivity
            val binding = this.target as LayoutSleepHomeBinding

            val viewModel = activity.viewModel
            val thumb: SleepArticles? = viewModel.articles.value

            // If no article is loaded in the view model yet, the click does nothing.
            if (thumb != null) {

                // Shared element transition name for the article image
                val id = StringDecoder.decode("", "") + thumb.id

                // The pair links binding.articleIcon to that name for the shared-element
                // transition into SleepFaqDetailActivity.
                val pair = Pair.create<View, String>(binding.articleIcon, id)
                SleepFaqDetailActivity.startDefault(activity, thumb, pair)
            }

        } else if (type == 1) {

            val activity = this.context as SleepHomeActivity
            val binding = this.target as LayoutSleepHomeBinding
            val reportIntent = Intent(activity, SleepReportActivity::class.java)
            activity.startActivity(reportIntent)
            // Hiding the tips container and clearing sleepReportUnread right after starting the
            // report marks the report as read.
            binding.vipTipsContainer.visibility = View.GONE
            SettingsStore.sleepReportUnread = false

        } else {

            val context2 = this.context
            val controlView = this.target as PlayControlView
            val activity = context2 as AppCompatActivity
        }
    }
}
