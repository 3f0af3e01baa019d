package click

import android.view.View
import androidx.appcompat.app.AppCompatActivity

/** A title bar's back icon: goes back as the back key does. */
class BackIconClick(private val activity: AppCompatActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.onBackPressed()
    }
}
