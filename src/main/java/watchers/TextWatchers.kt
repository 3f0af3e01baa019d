package watchers

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged

/** Text change helpers. */
object TextWatchers {
    /** Runs [onChanged] with the field's text after each change. */
    fun add(editText: EditText, onChanged: (String) -> Unit) {
        editText.doAfterTextChanged { onChanged(it?.toString() ?: "") }
    }
}
