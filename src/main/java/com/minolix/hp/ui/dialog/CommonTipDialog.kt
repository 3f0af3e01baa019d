/*
 * Builds a two-button dialog whose title, HTML message and optional confirm-button background come
 * from the constructor, while button texts and callbacks are mutable fields. Callers normally use
 * Builder, which collects values, creates the dialog in build() and copies them into those fields
 * before show() attaches it. The fields must be set before onViewCreated runs, since that is the
 * only place they are read. Each button runs its callback and then dismiss(), which in turn fires
 * dismissListener.
 */
package com.minolix.hp.ui.dialog

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentManager
import com.appsky.minolix.healthtracker.R
import com.frame.mvvm.base.Ktx
import com.frame.mvvm.base.fragment.BaseDialogFragment
import com.minolix.hp.databinding.DialogCommonTipBinding

/**
 * 通用提示对话框类，继承自基础对话框类，用于显示标题、消息内容，并可设置确认按钮的背景。
 * 提供了主要和次要两个按钮，支持自定义按钮事件以及对话框关闭事件。
 *
 * @param title 对话框标题
 * @param htmlMessage 对话框消息内容
 * @param iconRes 可选的确认按钮背景资源ID
 */
class CommonTipDialog (
    private val title: String = "", // 对话框标题
    private val htmlMessage: String = "", // 对话框消息内容
    private val iconRes: Int? = null, // 可选的确认按钮背景资源ID
) : BaseDialogFragment() {

    /**
     * Inflated once in onCreate and returned as the fragment's view, so it lives as long as this
     * dialog instance.
     */
    private lateinit var binding: DialogCommonTipBinding // 对话框的视图绑定

    // 自定义的按钮监听器
    var confirmListener: (() -> Unit)? = null
    // 次要按钮文本和监听器
    var secondaryText: String? = null
    var secondaryListener: (() -> Unit)? = null

    // 对话框关闭监听器
    var dismissListener: (() -> Unit)? = null

    // 按钮文本
    var confirmText: String? = null

    companion object {
        /**
         * Same value as DialogFragment.STYLE_NORMAL; the look comes from the theme passed with it.
         */
        private const val STYLE_NORMAL = 0 // 对话框样式
    }

    /**
     * 对话框创建时调用，设置对话框样式并初始化视图绑定。
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CommonDialogStyle) // 设置对话框样式
        binding = DialogCommonTipBinding.inflate(layoutInflater) // 初始化视图绑定
    }

    /**
     * 创建视图并返回根视图。
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.rootView // 返回根视图
    }

    /**
     * 在视图创建完成后调用，设置视图内容和点击事件。
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 设置标题和消息内容
        binding.apply {
            titleView.text = title // 设置标题
            // The message is parsed as HTML, so tags such as bold become styled text and plain
            // text passes through unchanged.
            contentView.text = Html.fromHtml(htmlMessage) // 设置消息内容
            okView.text = confirmText ?: getString(R.string.blood_pressure_Confirm)
            okView.setOnClickListener {
                // Tapping confirm runs confirmListener first and then dismiss(), which runs
                // dismissListener, so a caller that set both sees them in that order.
                confirmListener?.invoke()
                dismiss()
            } // 设置确定按钮点击事件

            // A non-null secondaryText shows the second button and hides the spacer, and null does
            // the reverse: setSecondaryButton("Cancel") on the Builder gives two buttons, while no
            // secondary call leaves only the confirm button beside the spacer.
            secondaryText?.let {
                closeView.visibility = View.VISIBLE
                space.visibility = View.GONE
                closeView.text = it
                closeView.setOnClickListener {
                    secondaryListener?.invoke()
                    dismiss()
                }
            } ?: run {
                space.visibility = View.VISIBLE
                closeView.visibility = View.GONE
            }
            iconRes?.let {
                // Replaces the layout's own background on the confirm button; a null iconRes keeps
                // it.
                okView.setBackgroundResource(it)
            }
        }

    }

    /**
     * 对话框关闭时调用，调用关闭监听器回调。
     */
    override fun dismiss() {
        // Runs after every explicit dismiss() call, including both button handlers, so
        // dismissListener fires once per button tap.
        super.dismiss()
        dismissListener?.invoke() // 调用关闭监听器
    }

    /**
     * Builder类，用于构建对话框实例
     */
    class Builder(
        private val title: String, // 对话框标题
        private val message: String, // 对话框消息内容
        @DrawableRes private val iconRes: Int?, // 可选的确认按钮背景资源ID
    ) {

        // 按钮监听器和对话框关闭监听器
        private var positiveCallback: (() -> Unit)? = null
        /**
         * Stays null unless a positive button is set, which leaves the dialog's default confirm
         * text in place.
         */
        private var positiveText: String? = null

        private var secondaryText: String? = null
        private var secondaryCallback: (() -> Unit)? = null

        private var dismissCallback: (() -> Unit)? = null

        private var cancelable: Boolean = true

        /**
         * 使用字符串资源作为标题和消息内容
         */
        constructor(
            titleId: Int,
            messageId: Int,
            @DrawableRes iconRes: Int?,
        ) : this(
            Ktx.app.getString(titleId),
            Ktx.app.getString(messageId),
            iconRes
        )

        /**
         * 次要
         *
         */
        fun setSecondaryButtonRes(
            textId: Int,
            callback: (() -> Unit)?
        ): Builder {
            // Resolved through the application context right away, so the text is fixed when this
            // is called, not when the dialog is shown.
            secondaryText = Ktx.app.getString(textId)
            secondaryCallback = callback
            return this
        }

        /**
         * 设置次要按钮
         */
        fun setSecondaryButton(
            text: String,
            callback: (() -> Unit)? = null
        ): Builder {
            secondaryText = text
            secondaryCallback = callback
            return this
        }

        /**
         * 设置确认按钮
         *
         */
        fun setPositiveButtonRes(
            textId: Int,
            callback: (() -> Unit)?
        ): Builder {
            // Delegates to the String overload so both paths store text and callback the same way.
            setPositiveButton(
                Ktx.app.getString(textId),
                callback
            )
            return this
        }

        /**
         * 设置按钮
         *
         */
        fun setPositiveButton(
            text: String,
            callback: (() -> Unit)?
        ): Builder {
            this.positiveText = text
            this.positiveCallback = callback
            return this
        }

        /**
         * 构建对话框实例
         */
        fun build(): CommonTipDialog {
            // Each call creates a new dialog and copies the Builder's current values, so later
            // Builder changes do not reach a dialog that is already built.
            return CommonTipDialog(title, message, iconRes).apply {
                this.confirmListener = positiveCallback
                this.confirmText = positiveText
                this.secondaryListener = secondaryCallback
                this.secondaryText = this@Builder.secondaryText
                this.dismissListener = dismissCallback
                this.isCancelable = cancelable // 设置可取消属性
            }
        }

        /**
         * Property view of cancelable, letting callers use assignment syntax while build() reads
         * the backing field.
         */
        var isCancelable: Boolean
            get() = cancelable
            set(value) { cancelable = value }

        fun setPositiveButton(textId: Int, callback: (() -> Unit)?): Builder = setPositiveButtonRes(textId, callback)

        fun setNegativeButton(textId: Int, callback: (() -> Unit)?): Builder = setSecondaryButtonRes(textId, callback)

        /**
         * Builds a fresh dialog on every call, so calling it twice shows two dialogs.
         */
        fun show(fragmentManager: FragmentManager) = show2(fragmentManager)

        /**
         * 显示对话框
         */
        fun show2(fragmentManager: FragmentManager) {
            build().show(fragmentManager, "")
        }
    }
}
