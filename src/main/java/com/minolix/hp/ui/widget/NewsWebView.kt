/*
 * Extends WebView with JavaScript, DOM storage, databases, mixed content, multiple windows and
 * media playback without a user gesture turned on; page loading goes through MixLoader. Scroll
 * changes are sent to a CityDefaults callback as vertical deltas. setProgressListener installs a
 * chrome client that passes progress and title events to a RewardHolder. The same client also
 * shows fullscreen video in the activity's decor view. It saves the window's UI flags and
 * orientation first and restores them when the video is hidden. destroy detaches the view and
 * clears its state before the base destroy runs.
 */
package com.minolix.hp.ui.widget

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import listeners.CityDefaults
import listeners.MixLoader
import listeners.RewardHolder
import messages.StringDecoder

class NewsWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs, 0) {

    /**
     * The fullscreen view and its callback; set by onShowCustomView and cleared by
     * onHideCustomView.
     */
    private var customView: View? = null
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null
    private var scrollChangedCallback: CityDefaults? = null

    /**
     * Window state saved on entering fullscreen so that leaving it can restore the state.
     */
    private var savedOrientation: Int? = null
    private var savedSystemUiVisibility: Int? = null

    init {
        // 赋予可以获得焦点的能力
        this.isFocusable = true
        this.isFocusableInTouchMode = true

        // 滚动条覆盖在内容区域内
        scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

        // setLayerType inside this block resolves to the view's own method, because WebSettings
        // has none.
        settings.apply {
            // 使用默认缓存模式
            cacheMode = WebSettings.LOAD_DEFAULT

            // 开启硬件加速
            setLayerType(LAYER_TYPE_HARDWARE, null)

            // 允许JavaScript执行
            javaScriptEnabled = true
            // 允许WebView使用File协议
            allowFileAccess = true

            // 支持DOM StorageApi
            domStorageEnabled = true

            // 启用数据库
            databaseEnabled = true

            // 设置字符编码
            defaultTextEncodingName = StringDecoder.decode("", "")

            // 支持HTTP和HTTPS混合内容模式
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

            // 支持多窗口
            setSupportMultipleWindows(true)

            // 允许JavaScript自动打开新窗口
            javaScriptCanOpenWindowsAutomatically = true

            // 媒体播放无需用户手势
            mediaPlaybackRequiresUserGesture = false
        }

        // 设置WebViewClient
        setWebViewClient(MixLoader())
    }

    /**
     * With no parent, the cast throws; the exception is logged and teardown goes on. Each cleanup
     * failure is also only logged, so super.destroy always runs.
     */
    override fun destroy() {
        try {
            val parent = this.parent
            (parent as ViewGroup).removeView(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            this.stopLoading()
            this.clearHistory()
            this.clearCache(true)
            this.onPause()
            this.removeAllViews()
            this.destroyDrawingCache()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.destroy()
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Passes only the vertical change: t = 300 and oldt = 250 give 50 (scrolled down), and the
        // reverse gives -50.
        scrollChangedCallback?.onScrolled(t - oldt)
    }

    /**
     * Holds a single callback; a later call replaces the earlier one.
     */
    fun setOnScrollChangedCallback(callback: CityDefaults) {
        this.scrollChangedCallback = callback
    }

    fun setProgressListener(listener: RewardHolder?) {
        // Replaces any earlier chrome client. A null listener still gets fullscreen handling, only
        // without the progress and ready calls.
        this.webChromeClient = object : WebChromeClient() {

            override fun getDefaultVideoPoster(): Bitmap? {
                // Returns a poster only while a fullscreen view is shown, decoded from a fixed
                // resource id.
                return if(customView == null) {
                    null
                } else BitmapFactory.decodeResource(
                    this@NewsWebView.context.applicationContext.resources,
                    2130837573
                )
            }

            // The window is restored only when the context is an Activity, but the player's
            // callback is always told and the view reference is always cleared.
            override fun onHideCustomView() {
                activityProvider()?.let { activity ->
                    val decor = activity.window.decorView
                    // Removal needs a FrameLayout decor, matching how onShowCustomView adds the
                    // view.
                    if (decor is FrameLayout) {
                        customView?.let {
                            decor.removeView(it)
                        }
                        customView = null
                    }
                    savedSystemUiVisibility?.let {
                        decor.systemUiVisibility = it
                    }
                    savedOrientation?.let {
                        activity.requestedOrientation = it
                    }
                    activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                }
                customViewCallback?.onCustomViewHidden()
                customView = null
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // Runs on every title received, so isReady can fire more than once for a page.
                listener?.isReady()
            }

            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                // A second request while one is showing leaves fullscreen instead, and the new
                // view is not shown.
                if (customView != null) {
                    onHideCustomView()
                    return
                }
                customView = view
                val activity = activityProvider()
                activity?.let { act ->
                    savedSystemUiVisibility = act.window.decorView.systemUiVisibility
                    savedOrientation = act.requestedOrientation
                    customViewCallback = callback
                    val decor = act.window.decorView
                    if (decor is FrameLayout) {
                        decor.addView(customView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                    }
                    decor.systemUiVisibility =
                        (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_IMMERSIVE)
                    // Fullscreen video is forced to landscape; onHideCustomView restores the saved
                    // orientation.
                    activityProvider()?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    activityProvider()?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                }
            }

            // newProgress runs from 0 to 100.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                listener?.onProgress(newProgress)
            }
        }
    }

    /**
     * Null when the context is not an Activity; then the window changes are skipped.
     */
    private fun activityProvider(): Activity? {
        return context as? Activity
    }
}
