package com.minolix.hp.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.continuation.FaqRecommendLoader
import app.continuation.MarkFaqReadCoroutine
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.model.InfoDetailBean
import com.minolix.hp.network.entity.req.SleepArticleReq
import com.minolix.hp.network.entity.resp.SleepArticles
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.NetworkRequestHelper

/** A sleep article's detail: its text from the backend, the articles recommended after it, and its "read" mark. */
class FaqDetailViewModel : BaseViewModel() {
    /** Set when the detail can't be fetched. */
    val baseInfo = MutableLiveData<String>()
    /** The article's text. */
    val faqDesc = MutableLiveData<String>()
    /** The detail's rows with the recommended articles added. */
    val splitResultLiveData = MutableLiveData<List<InfoDetailBean<SleepArticles>>>()
    val recommendItems get() = splitResultLiveData

    fun markRead(article: SleepArticles) {
        viewModelScope.launch(Dispatchers.IO) { MarkFaqReadCoroutine(article).run() }
    }

    fun loadArticlesDetail(id: Int?) {
        viewModelScope.launch {
            val result = NetworkRequestHelper.request(ApiClient) { getSleepArticleDetail(SleepArticleReq(id ?: -1)) }
            val article = result.data?.guide
            if (article == null) baseInfo.value = result.error?.toString().orEmpty() else faqDesc.value = article.content
        }
    }

    /** Adds the articles of [type] not read yet below [items]. */
    fun loadRecommend(type: Int, items: ArrayList<InfoDetailBean<SleepArticles>>) {
        viewModelScope.launch { FaqRecommendLoader(type, items, this@FaqDetailViewModel).load() }
    }
}
