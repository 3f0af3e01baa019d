/*
 * Publishes the recommended article list by assigning it to recommendData on the given
 * ScienceViewModel.
 */
package com.minolix.hp.ui.viewmodel

import com.minolix.hp.db.entity.ArticlesEntity
import com.minolix.hp.model.InfoDetailBean
import java.util.ArrayList

/**
 * From class: ScienceViewModel
 */
fun recommendPublisher(
    scienceViewModel: ScienceViewModel,
    recommendList: ArrayList<InfoDetailBean<ArticlesEntity>>
) {
    scienceViewModel.recommendData.value = recommendList
}
