package com.minolix.hp.ui.activity.sleep

import android.widget.TextView
import app.repository.AnalyticsConfig
import com.minolix.hp.model.InfoDetailBean
import com.minolix.hp.network.entity.resp.SleepArticles

/** The content rows of a sleep article: one per paragraph of the text [view] holds, for the article of [items]' head. */
class SleepResult(items: List<InfoDetailBean<SleepArticles>>, view: TextView) {
    val list: List<InfoDetailBean<SleepArticles>> =
        AnalyticsConfig.paragraphs(view).map { InfoDetailBean(items.first().info!!, it) }
}
