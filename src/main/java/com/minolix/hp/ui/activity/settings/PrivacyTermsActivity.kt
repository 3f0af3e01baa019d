/*
 * Shows the privacy terms page in a WebView under a tinted toolbar. Callers use launch, which
 * starts the screen with a boolean extra set to true. initView styles the status bar and toolbar,
 * installs a client that keeps navigation in the same WebView and loads the URL held by the
 * companion. onDestroy detaches the WebView and then clears it.
 */
package com.minolix.hp.ui.activity.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat

import com.appsky.minolix.healthtracker.R
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.databinding.ActivityPrivacyTermsBinding
import com.minolix.hp.ui.base.ToolbarActivity

import messages.StringDecoder

import statusbar.TopViewHelper

class PrivacyTermsActivity: ToolbarActivity<BaseViewModel, ActivityPrivacyTermsBinding>() {

    companion object {

        /**
         * A null activity starts nothing.
         */
        fun launch(activity: Activity?) {
            activity?.let {
                val intent = Intent(activity, PrivacyTermsActivity::class.java)
                intent.putExtra(StringDecoder.decode("", ""), true)
                activity.startActivity(intent)
            }
        }

        // Decoded once at class load; the result is not kept
        init {
            StringDecoder.decode("", "")
        }

        @JvmField
        val PRIVACY_URL = StringDecoder.decode("", "")
    }

    override fun initView(savedInstanceState: Bundle?) {
        TopViewHelper.setStatusBarColor(this, ContextCompat.getColor(this, R.color.c1))

        val footStyle = ContextCompat.getDrawable(this, R.drawable.color_c1_1)
        toolbarBinding.toolbar.background = footStyle

        val str_privacy = getString(R.string.blood_pressure_privacy)
        setToolbarTitle(str_privacy)

        binding.webView.webViewClient = PrivacyWebViewClient()
        binding.webView.loadUrl(PRIVACY_URL)
    }

    override fun onDestroy() {
        super.onDestroy()

        // The WebView is removed from its parent before its child views and cache are cleared; a
        // missing parent makes the cast throw, and the exception is caught and printed.
        try {
            val web_view = binding.webView

            val parent = web_view.parent

            (parent as ViewGroup).removeView(web_view)

            web_view.removeAllViews()
            web_view.destroyDrawingCache()
            web_view.clearCache(true)
        } catch (e: Exception) { e.printStackTrace() }
    }

    class PrivacyWebViewClient : WebViewClient() {

        /**
         * Every link loads in the same view, and returning true tells the WebView that the app has
         * handled the navigation.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }

    }
}
