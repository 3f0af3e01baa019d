package com.minolix.hp.ui.activity

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.locale.LocaleManager
import app.settings.SettingsStore
import com.appsky.minolix.healthtracker.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import events.LanguageEvent

/** The language list: picking a language keeps it and applies it to the app's configuration. */
class LangSelectActivity : AppCompatActivity() {

    /** The languages the app offers; the current one is checked. */
    class LanAdapter : BaseQuickAdapter<LocaleManager.LanguageOption, BaseViewHolder>(R.layout.item_language) {
        override fun convert(holder: BaseViewHolder, item: LocaleManager.LanguageOption) {
            holder.getView<TextView>(R.id.tv_name).setText(item.nameResId)
            holder.getView<ImageView>(R.id.iv_icon).setImageResource(item.iconResId)
            holder.getView<View>(R.id.view_check).isSelected = item.name == LocaleManager.currentLanguage()
        }
    }

    private val adapter = LanAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lang_select)
        val list = findViewById<RecyclerView>(R.id.lang_list)!!
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        adapter.setList(LocaleManager.languageOptions)
        adapter.setOnItemClickListener { _, _, position -> select(adapter.getItem(position)) }
    }

    private fun select(option: LocaleManager.LanguageOption) {
        SettingsStore.deviceName = option.name
        val locale = LocaleManager.currentLocale()
        val res = applicationContext.resources
        val config = Configuration(res.configuration).apply { setLocale(locale) }
        @Suppress("DEPRECATION")
        res.updateConfiguration(config, res.displayMetrics)
        ApplicationScopeViewModelProvider.eventBusCore.value
            .postEvent(LanguageEvent::class.java.name, LanguageEvent(LocaleManager.currentLanguage()))
        finish()
    }
}
