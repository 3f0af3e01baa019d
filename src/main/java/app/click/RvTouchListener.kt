/*
 * Touch listener that stores where a press starts on the treatment adapter and calls f when the
 * release lands near enough to count as a tap.
 */
package app.click

import android.view.MotionEvent
import android.view.View
import com.minolix.hp.ui.activity.medication.TreatmentListActivity

class RvTouchListener(val adapter: TreatmentListActivity.RvAdapter, val f: () -> Unit) :
    View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {

        if (event.action == MotionEvent.ACTION_DOWN) {
            adapter.downX = event.x.toInt()
            adapter.downY = event.y.toInt()
        }
        // a release within 5px of the press counts as a tap
        if (event.action == MotionEvent.ACTION_UP && v.id != 0) {
            // Example: down at (100,200) and up at (104,203) give gaps of 4 and 3, both within 5,
            // so f runs.
            if (Math.abs(adapter.downX - event.x) <= 5f && Math.abs(
                    adapter.downY - event.y
                ) <= 5f
            ) this.f()
        }

        // Returning false leaves the event unconsumed, so normal click and scroll handling still
        // get it.
        return false
    }
}
