/*
 * Lists the app's languages followed by one native-ad row, using a BaseQuickAdapter whose items
 * mix LanguageOption values with a single SelectCallback marker. Tapping a language stores its
 * name in SettingsStore, applies LocaleManager's current locale to the application resources'
 * configuration, posts a LanguageEvent on the app-wide event bus and closes the screen. Taps on
 * the ad row are ignored because the click handler only acts on LanguageOption items.
 */
package com.minolix.hp.ui.activity

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdManager
import app.locale.LocaleManager
import app.settings.SettingsStore
import com.ads.base.model.NativeViewType
import com.ads.base.model.ShowType
import com.appsky.minolix.healthtracker.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import events.LanguageEvent
import messages.StringDecoder

/** The language list: picking a language keeps it and applies it to the app's configuration. */
class LangSelectActivity : AppCompatActivity() {

    /** The ad row at the end of the language list. */
    class SelectCallback

    /** The languages the app offers, the current one checked, and the ad row, a native ad ([LangSelectAdListener]). */
    class LanAdapter(private val activity: LangSelectActivity) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_language) {
        /**
         * The marker gets its own view type so its row is inflated from the ad placeholder layout
         * instead of item_language.
         */
        override fun getDefItemViewType(position: Int): Int =
            if (getItem(position) is SelectCallback) AD_ROW else super.getDefItemViewType(position)

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
            if (viewType == AD_ROW) createBaseViewHolder(parent, R.layout.layout_native_8_placeholder)
            else super.onCreateDefViewHolder(parent, viewType)

        /**
         * Items are either the ad marker or a LanguageOption; any other type throws
         * ClassCastException at the cast below.
         */
        override fun convert(holder: BaseViewHolder, item: Any) {
            if (item is SelectCallback) {
                AdManager.showNativeAd(holder.getView(R.id.rl_ad), NativeViewType.Native8, StringDecoder.decode("", ""),
                    ShowType.Mix, LangSelectAdListener(holder, activity, this, item))
                return
            }
            item as LocaleManager.LanguageOption
            holder.getView<TextView>(R.id.tv_name).setText(item.nameResId)
            holder.getView<ImageView>(R.id.iv_icon).setImageResource(item.iconResId)
            // Only the row whose name equals LocaleManager.currentLanguage() is marked.
            holder.getView<View>(R.id.view_check).isSelected = item.name == LocaleManager.currentLanguage()
        }
    }

    private val adapter = LanAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lang_select)
        val list = findViewById<RecyclerView>(R.id.lang_list)!!
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        // The ad marker is appended after every language, so it is the last row.
        adapter.setList(LocaleManager.languageOptions + SelectCallback())
        adapter.setOnItemClickListener { _, _, position -> (adapter.getItem(position) as? LocaleManager.LanguageOption)?.let { select(it) } }
    }

    companion object {
        /**
         * Returned only for the ad marker and compared in onCreateDefViewHolder.
         */
        private const val AD_ROW = 1
    }

    private fun select(option: LocaleManager.LanguageOption) {
        SettingsStore.deviceName = option.name
        val locale = LocaleManager.currentLocale()
        val res = applicationContext.resources
        // A copy of the current configuration with only the locale changed is applied to the
        // application resources, so resources loaded through applicationContext afterwards use
        // that locale.
        val config = Configuration(res.configuration).apply { setLocale(locale) }
        @Suppress("DEPRECATION")
        res.updateConfiguration(config, res.displayMetrics)
        // The event carries LocaleManager.currentLanguage() and is keyed by LanguageEvent's class
        // name.
        ApplicationScopeViewModelProvider.eventBusCore.value
            .postEvent(LanguageEvent::class.java.name, LanguageEvent(LocaleManager.currentLanguage()))
        finish()
    }
}
