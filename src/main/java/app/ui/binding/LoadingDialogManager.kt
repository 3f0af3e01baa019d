/*
 * Shows and dismisses one LoadingDialog for each Activity or Fragment class, keyed by class name.
 * Dialogs are held weakly in one map, and a second map records whether loading is still wanted. A
 * delayed show waits on the IO scope, then rechecks on Main before showing, so a dismiss that
 * comes first cancels it.
 */
package app.ui.binding

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.project.baseres.dialog.LoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

object LoadingDialogManager {
    /**
     * Instances of the same class share one entry; once the dialog is collected, the next show
     * creates a new one.
     */
    private val loadingDialogs =
        HashMap<String, WeakReference<LoadingDialog>>()

    /**
     * True while a delayed show is pending; dismiss sets it false.
     */
    private val loadingShown = HashMap<String, Boolean>()

    fun AppCompatActivity.showLoading(text: String = "", delay: Long = 0) {
        if (this.isFinishing) return
        val key = this::class.java.name
        var dialogRef = loadingDialogs[key]
        // An existing dialog is reused, so text only applies to a newly created one.
        if (dialogRef == null || dialogRef.get() == null) {
            dialogRef = WeakReference(
                LoadingDialog(text = text),
            )
           loadingDialogs[key] = dialogRef
        }
        // С задержкой: если загрузка закончится раньше, диалог не покажется
        if (delay > 0) {
            loadingShown[key] = true
            // This local keeps the dialog strongly reachable until the delay ends.
            val dialog = dialogRef.get()
            CoroutineScopes.ioScope.launch {
                delay(delay)
                withContext(Dispatchers.Main) {
                    // Skipped if dismiss ran, a newer dialog replaced the entry, or the activity
                    // is finishing or destroyed.
                    if (loadingShown[key] != false && loadingDialogs[key] === dialogRef && !this@showLoading.isFinishing && !this@showLoading.isDestroyed) {
                        dialog?.show(supportFragmentManager)
                    }
                }
            }
        } else {
            dialogRef.get()?.show(supportFragmentManager)
        }
    }

    fun AppCompatActivity.dismissLoading() {
        try {
            val key = this@dismissLoading::class.java.name
            // The flag is cleared before the entry is removed, which stops any pending delayed
            // show.
            loadingShown[key] = false
            loadingDialogs[this@dismissLoading::class.java.name]?.get()?.dismissDialog()
            loadingDialogs.remove(this@dismissLoading::class.java.name)
        } catch (e: Exception) {
        }
    }

    fun Fragment.showFragmentLoading(text: String = "", delay: Long = 0) {
        val hostActivity = this.activity
        if (hostActivity == null || hostActivity.isFinishing) return

        val key = this::class.java.name
        var dialogRef = loadingDialogs[key]
        if (dialogRef == null || dialogRef.get() == null) {
            dialogRef = WeakReference(
                LoadingDialog(text = text),
            )
            loadingDialogs[key] = dialogRef
        }
        // Add delay logic
        if (delay > 0) {
            loadingShown[key] = true
            val dialog = dialogRef.get()
            CoroutineScopes.ioScope.launch {
                delay(delay)
                withContext(Dispatchers.Main) {
                    // isAdded is also required, because parentFragmentManager needs an attached
                    // fragment.
                    if (loadingShown[key] != false && loadingDialogs[key] === dialogRef && !hostActivity.isFinishing && !hostActivity.isDestroyed && this@showFragmentLoading.isAdded) {
                        dialog?.show(this@showFragmentLoading.parentFragmentManager)
                    }
                }
            }
        } else {
            dialogRef.get()?.show(parentFragmentManager)
        }
    }

    fun Fragment.dismissFragmentLoading() {
        try {
            val key = this@dismissFragmentLoading::class.java.name
            loadingShown[key] = false
            loadingDialogs[this@dismissFragmentLoading::class.java.name]?.get()?.dismissDialog()
            loadingDialogs.remove(this@dismissFragmentLoading::class.java.name)
        } catch (e: Exception) {
        }
    }
}
