package click

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.minolix.hp.ui.activity.sleep.SleepHomeActivity

/** The sleep record entry of a quiz result: opens the sleep home. */
class SleepRecordClick(private val binding: ViewBinding) : (View) -> Unit {
    override fun invoke(view: View) {
        SleepHomeActivity.start(binding.root.context as AppCompatActivity)
    }
}
