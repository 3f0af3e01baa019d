package com.minolix.hp.ui.viewmodel

import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.ArticlesEntity

internal suspend fun ScienceViewModel.loadDetailCoroutine(article: ArticlesEntity, model: ScienceViewModel) {
    val query = SQLDatabase.getInstance().articlesContentDao().query(article.id)
    if (query != null) {
        if (query.updateTime >= article.updateTime) {
            model.showDetail(query)
        } else {
            // The cached content is older than the article, so fetch it again
            model.fetchDetail(article)
        }
    } else {
        model.fetchDetail(article)
    }
}
