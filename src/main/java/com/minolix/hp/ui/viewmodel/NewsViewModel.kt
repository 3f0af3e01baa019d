package com.minolix.hp.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.continuation.newsLoadJob
import app.continuation.recommendPostJob
import app.repository.AnalyticsConfig
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.db.entity.NewsEntity
import com.minolix.hp.model.DataType
import com.minolix.hp.model.InfoDetailBean
import com.minolix.hp.model.NewsBean
import com.minolix.hp.model.NewsShowSource
import com.minolix.hp.network.news.entity.RecommendNews
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import network.NetworkRequestHelper
import java.io.IOException
import network.service.ApiManager

/** The news list, a page at a time from the news backend's recommended news, and a news item's detail. */
class NewsViewModel : BaseViewModel() {
    /** A loaded page: its rows, whether it starts the list afresh, and its number. */
    val newsData = MutableLiveData<Triple<List<NewsBean>, Boolean, Int>>()

    /** The error the first page (or a news item's detail) failed with. */
    val loadStatus = MutableLiveData<Exception>()

    /** The news item whose full text arrived. */
    val newsDetail = MutableLiveData<NewsEntity>()

    /** The news recommended below a news item. */
    val recommendNews = MutableLiveData<ArrayList<InfoDetailBean<NewsEntity>>>()

    private var page = 0
    private var token: String? = null
    private var loading = false
    private var loadJob: Job? = null

    /** Loads the next page of [category]'s news, or the first one again when [isForceRefresh]. */
    fun loadNextPage(category: AnalyticsConfig.NewsCategory, isForceRefresh: Boolean) {
        if (loading && !isForceRefresh) return
        loading = true
        if (isForceRefresh) {
            loadJob?.cancel()
            page = 0
            token = null
        }
        loadJob = viewModelScope.launch {
            val result = fetch(category.ordinal, token)
            ensureActive()
            loading = false
            val data = result.data
            if (data == null) {
                if (page == 0) loadStatus.value = result.error ?: IllegalStateException()
                return@launch
            }
            token = data.token
            val rows = data.list.map { it.convert() }.map {
                NewsBean(it, if (it.isHasImage()) DataType.Data else if (it.isHasMedia()) DataType.Data_NoImage_HasMedia else DataType.Data_NoImage)
            }
            newsData.value = Triple(rows, page == 0, page)
            page++
        }
    }

    private suspend fun fetch(type: Int, token: String?) =
        NetworkRequestHelper.request(ApiManager) { it.fetchRecommendNews(RecommendNews(type, token)) }

    /** Loads [news]'s full text (opened from [source]); [withRecommend]: then the news to recommend below it. */
    fun loadDetail(news: NewsEntity, source: NewsShowSource, withRecommend: Boolean) {
        detailLoaded = false
        viewModelScope.launch(Dispatchers.IO) {
            newsLoadJob(news, this@NewsViewModel, source, withRecommend)
            if (!detailLoaded) loadStatus.postValue(IOException("news ${news.newsId}: no text"))
        }
    }

    private var detailLoaded = false

    /** After a news item's text arrived: loads the recommended news when [result] asks for them. */
    fun onNewsLoaded(source: NewsShowSource, result: Boolean) {
        detailLoaded = true
        if (!result) return
        viewModelScope.launch {
            val list = fetch(AnalyticsConfig.NewsCategory.HEALTH.ordinal, null).data?.list ?: return@launch
            val rows = ArrayList<InfoDetailBean<NewsEntity>>()
            if (list.isNotEmpty()) rows.add(InfoDetailBean(DataType.Data_Line_14))
            list.map { it.convert() }.forEach {
                rows.add(InfoDetailBean(it, if (it.isHasImage()) DataType.Data_Recommend else DataType.Data_Recommend_NoImage))
            }
            recommendPostJob(this@NewsViewModel, rows)
        }
    }
}
