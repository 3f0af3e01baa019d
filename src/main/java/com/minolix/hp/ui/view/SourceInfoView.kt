/*
 * Shows a source string as clickable text that opens the string as a URI through an intent, with a
 * divider line shown only when the source is non-empty.
 */
package com.minolix.hp.ui.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.minolix.hp.databinding.LayoutSourceInfoBinding
import app.ui.binding.setThrottledClickListener
import messages.StringDecoder

class SourceInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: LayoutSourceInfoBinding =
        LayoutSourceInfoBinding.inflate(LayoutInflater.from(context), this, true)

    fun setup(source: String) {
        // An empty source still sets the text and the listener; only the line is hidden.
        binding.line.visibility =
            if (TextUtils.isEmpty(source)) View.GONE else View.VISIBLE
        binding.tvSource.text = source
        binding.tvSource.setThrottledClickListener {
            val intent = Intent(StringDecoder.decode("", ""))
            intent.data = Uri.parse(source)
            // If no activity handles the intent, the exception is caught and the tap does nothing.
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }
        }
    }
}
