package com.minolix.hp.ui.viewmodel

import app.continuation.SleepArticleFetchJob
import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.network.entity.req.SleepArticleListReq
import com.minolix.hp.network.entity.req.SoundEffectReq
import com.minolix.hp.network.entity.resp.MusicCategory
import com.minolix.hp.network.entity.resp.SleepArticles
import com.minolix.hp.network.entity.resp.SoundEffectResp
import network.NetworkRequestHelper
import network.NetworkResult
import util.DateFormatter

/** The sleep home's data: a category's sounds, the article of its card and the wake time's text. */
class SleepHomeViewModel : BaseViewModel() {
    val articles = MutableLiveData<SleepArticles?>()

    suspend fun loadMusic(category: MusicCategory): NetworkResult<SoundEffectResp> =
        NetworkRequestHelper.request(ApiClient) { getSoundEffectList(SoundEffectReq(category.id)) }

    /** The sleep articles, empty when none can be fetched. */
    suspend fun loadArticleList(): List<SleepArticles> =
        NetworkRequestHelper.request(ApiClient) { getSleepArticleListSuspend(SleepArticleListReq(1)) }.data?.list ?: emptyList()

    /** The home card's article: the first unread one, highest order first (kept when none can be fetched). */
    suspend fun loadArticles() {
        SleepArticleFetchJob(this).run()
    }

    fun formatWakeTime(time: Long): String = DateFormatter.formatTime(time, "HH:mm")
}
