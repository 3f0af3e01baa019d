/*
 * Chat input panel that inflates its layout, limits input to 200 characters and wires throttled
 * send, FAQ and evaluate clicks plus a watcher that updates the send button. A keyboard helper,
 * polled on every measure pass, reports keyboard changes to this panel. A space frame is then
 * sized to the keyboard, and the height is saved to MMKV. While interceptorKeyboard is set, the
 * changes go out over the event bus instead, and a blocking uiProxy takes every touch away from
 * the children.
 */
package com.minolix.hp.ui.widget.torvimex

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.minolix.hp.databinding.LayoutTorviMexChatInputPanelBinding
import com.tencent.mmkv.MMKV
import app.ui.binding.setThrottledClickListener
import app.torvimex.input.TorviMexUiState
import app.torvimex.input.ClearClickHandler
import app.torvimex.input.FaqClickHandler
import app.torvimex.input.InputPanelState
import app.torvimex.input.PanelHeightStore
import app.torvimex.input.SendClickHandler
import app.torvimex.input.SendEnabledUpdater
import inputpanel.UiProxy
import app.torvimex.input.UiStateFactory
import messages.StringDecoder
import prefs.PrefsHelper
import textwatch.afterTextChanged

class TorviMexInputPanel(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs), KeyboardStateHelper.Listener {
    /**
     * Built on first access by UiStateFactory.
     */
    val ui: TorviMexUiState by lazy(UiStateFactory)

    val binding: LayoutTorviMexChatInputPanelBinding

    /**
     * The setter changes visibility only on a real change, so the starting true never touches the
     * layout.
     */
    var showEvaluate: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                binding.evaluateLayout.visibility = if (value) VISIBLE else GONE
            }
        }

    private val keyboardHelper: KeyboardStateHelper
    var uiProxy: UiProxy? = null
    var interceptorTouch: Boolean = false
    var interceptorKeyboard: Boolean = false

    init {
        val activity = getContext()
        // The context must itself be a FragmentActivity; a wrapper around one fails this check and
        // throws.
        if (activity !is FragmentActivity) {
            throw IllegalArgumentException(StringDecoder.decode("", ""))
        }
        binding = LayoutTorviMexChatInputPanelBinding.inflate(LayoutInflater.from(getContext()), this, true)
        // The helper must exist before the binder and the listener use it below.
        keyboardHelper = KeyboardStateHelper(activity)

        KeyboardBinder(activity, keyboardHelper, binding.inputField)
        keyboardHelper.listeners.add(this)

        // Starts enabled only when the field already has text; later edits go through
        // SendEnabledUpdater.
        binding.sendButton.isEnabled = (binding.inputField.text?.length ?: 0) > 0

        // Assigning the array replaces any filters set in the layout.
        binding.inputField.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(200))

        /* btn 发送点击事件 */
        binding.sendButton.setThrottledClickListener(SendClickHandler(this))

        binding.faqLayout.setThrottledClickListener(FaqClickHandler(this))

        binding.evaluateLayout.setThrottledClickListener(ClearClickHandler(this))

        binding.inputField.afterTextChanged(SendEnabledUpdater(this))
    }

    override fun onKeyboardStateChanged(visible: Boolean, keyboardHeightPx: Int) {
        // While intercepted, keyboard changes are only forwarded over the event bus
        if (interceptorKeyboard) {
            val event = InputPanelState(visible, keyboardHeightPx)
            val core = ApplicationScopeViewModelProvider.eventBusCore.value
            core.postEvent(InputPanelState::class.java.name, event)
            return
        }
        if (visible) {
            // Reserves the keyboard's space in the panel: a 840 px keyboard gives a 840 px frame.
            binding.keyboardFrame.layoutParams.height = keyboardHeightPx
            binding.keyboardFrame.visibility = VISIBLE
            ui.keyboardVisible.value = true
            // Writes only when the height changes; the memory value is set first, so a failed
            // write still keeps it until restart.
            if (PanelHeightStore.storedHeightPx != keyboardHeightPx) {
                PanelHeightStore.storedHeightPx = keyboardHeightPx
                try {
                    // Uses the helper's MMKV instance if there is one, else the default; any
                    // failure is printed and ignored.
                    val mmkv = PrefsHelper.mmkv ?: MMKV.defaultMMKV()
                    mmkv.encode(PanelHeightStore.storageKey, keyboardHeightPx)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            binding.keyboardFrame.visibility = GONE
            ui.keyboardVisible.value = false
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Registration happens only in init, so a reattached panel no longer gets keyboard
        // callbacks.
        keyboardHelper.listeners.remove(this)
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Checking keyboard state first lets the callback resize the frame before this measure
        // pass uses it.
        keyboardHelper.update()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setInputText(text: String) {
        // Sets the shared ui state rather than the field, so the text reaches the view only
        // through that state.
        ui.inputText.value = text
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // A null proxy counts as not blocking, and touches go to the children as usual.
        return if (uiProxy?.isBlocking() == true) {
            return true
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }

}
