package com.minolix.hp.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.continuation.LoadNewsCoroutine
import app.continuation.ResetReadStateContinuation
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.db.entity.NewsEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The read-news page's data: the news the user has read, newest first. */
class ReadNewsViewModel : BaseViewModel() {
    val readNews = MutableLiveData<List<NewsEntity>>()

    /** Loads the read news. */
    fun loadNews() = viewModelScope.launch(Dispatchers.IO) { LoadNewsCoroutine(this@ReadNewsViewModel).execute() }

    /** Marks every news item unread again, then reloads the (now empty) list. */
    fun resetReadState() = viewModelScope.launch(Dispatchers.IO) { ResetReadStateContinuation(this@ReadNewsViewModel).execute() }
}
