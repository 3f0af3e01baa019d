/*
 * Inflates the menu layout into a wrap-content popup; each text closes the popup, then passes its
 * index to onItem.
 */
package popup

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.minolix.hp.databinding.LayoutTorviMexChatPopBinding

/** The chat's menu: delete the conversation (0) or export it as a picture (1). */
class ChatPopupWindow(context: Context, private val onItem: (Int) -> Unit) : PopupWindow(
    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
) {
    init {
        val binding = LayoutTorviMexChatPopBinding.inflate(LayoutInflater.from(context))
        contentView = binding.root
        // Being focusable and outside-touchable lets a tap outside or the back key close the popup
        // without calling onItem.
        isFocusable = true
        isOutsideTouchable = true
        binding.deleteChatText.setOnClickListener { dismiss(); onItem(0) }
        binding.exportText.setOnClickListener { dismiss(); onItem(1) }
    }
}
