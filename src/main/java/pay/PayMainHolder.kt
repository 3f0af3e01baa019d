/*
 * Holds a Handler on the main looper and a shared set of log tags.
 */
package pay

import android.os.Handler
import android.os.Looper

object PayMainHolder {
    val mainHandler = Handler(Looper.getMainLooper())
    val logTags = HashSet<String>()
}
