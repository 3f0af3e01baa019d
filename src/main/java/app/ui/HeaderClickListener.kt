package app.ui

import android.view.View
import com.minolix.hp.ui.activity.medication.DevelopingActivity

// action picks which click this listener handles (2: the "coming soon" page's button); target is cast to the matching type
class HeaderClickListener(val target: Any, val source: String, val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        // the button leaves the page as its back does
        val activity = target as DevelopingActivity
        activity.onBackPressed()
    }
}
