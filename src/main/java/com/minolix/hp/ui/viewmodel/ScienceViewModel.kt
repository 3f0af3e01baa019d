package com.minolix.hp.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.continuation.ArticleDetailRequestContinuation
import app.continuation.ScienceRequestResultContinuation
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.ArticlesContentEntity
import com.minolix.hp.db.entity.ArticlesEntity
import com.minolix.hp.model.DataType
import com.minolix.hp.model.InfoDetailBean
import com.minolix.hp.model.ScienceBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.NetworkRequestHelper

/** The science articles: the list (from the backend, cached in Room) and an article's content. */
class ScienceViewModel : BaseViewModel() {
    /** The article categories, by the articles' `type`. */
    enum class ScienceCategory(val value: Int) {
        PRIMARY(1), SECONDARY(2), TERTIARY(3);

        companion object {
            val TYPE_ONE = PRIMARY
            val TYPE_TWO = SECONDARY
            val TYPE_THREE = TERTIARY
            val PRESSURE = PRIMARY
        }
    }

    /** The measurement a result screen is about, by its intent's id (the measure kinds' order). */
    enum class ResultType(val id: Int) { BLOOD_PRESSURE(1), HEART_RATE(2), BLOOD_GLUCOSE(3) }

    val scienceData = MutableLiveData<ArrayList<ScienceBean>>()
    val scienceList: LiveData<ArrayList<ScienceBean>> get() = scienceData
    val errorCode = MutableLiveData<Int>()
    val resultCode = MutableLiveData<Int>()
    val errorData = MutableLiveData<Exception>()
    val contentData = MutableLiveData<String>()
    val listData = MutableLiveData<List<InfoDetailBean<ArticlesEntity>>>()
    val recommendData = MutableLiveData<ArrayList<InfoDetailBean<ArticlesEntity>>>()

    /** Loads the article list ([refresh]: even if fetched today), [page] articles at most, with [type] ad slots. */
    fun loadScienceData(refresh: Boolean, type: DataType, page: Int) {
        viewModelScope.launch(Dispatchers.IO) { loadDataCoroutine(refresh, page, type, this@ScienceViewModel) }
    }

    fun onDataLoaded(list: ArrayList<ScienceBean>?) = scienceLogCoroutine(list, this)

    /** Loads an article's content: from Room while as new as the article, else from the backend. */
    fun loadDetail(article: ArticlesEntity) {
        viewModelScope.launch(Dispatchers.IO) { loadDetailCoroutine(article, this@ScienceViewModel) }
    }

    fun showDetail(content: ArticlesContentEntity) = contentData.postValue(content.content)

    suspend fun fetchDetail(article: ArticlesEntity) {
        val result = NetworkRequestHelper.request(ApiClient) { ArticleDetailRequestContinuation(article).execute(it) }
        val content = result.data?.articles
        if (content == null) {
            errorData.postValue(result.error ?: Exception())
            viewModelScope.launch(Dispatchers.Main) { ScienceRequestResultContinuation(result.error ?: Unit, this@ScienceViewModel).execute() }
            return
        }
        val entity = content.convert()
        SQLDatabase.getInstance().articlesContentDao().insertOrUpdate(entity)
        showDetail(entity)
    }
}

/** Ends an article's rows with the unread articles of its [category] (and an ad slot when the text had none). */
class ScienceListUpdateBlock(
    private val category: ScienceViewModel.ScienceCategory,
    private val list: List<InfoDetailBean<ArticlesEntity>>,
    private val needAd: Boolean,
    private val model: ScienceViewModel,
) {
    suspend fun execute() {
        val current = list.firstOrNull()?.info?.id
        val others = SQLDatabase.getInstance().articlesDao().queryByTypeAndNoRead(category.value, 4)
            .orEmpty().filter { it.id != current }.take(3)
        val rows = ArrayList(list)
        if (needAd && app.ads.AdManager.isAllowed(messages.StringDecoder.decode("", ""))) {
            rows.add(InfoDetailBean<ArticlesEntity>(messages.StringDecoder.decode("", ""), DataType.AD4))
        }
        if (others.isNotEmpty()) rows.add(InfoDetailBean(DataType.Data_Line_14))
        others.forEach { rows.add(InfoDetailBean(it, DataType.Data_Recommend)) }
        model.listData.postValue(rows)
    }
}
