package com.minolix.hp.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.model.DataType
import com.minolix.hp.model.InfoDetailBean
import com.minolix.hp.network.entity.req.RecipeReq
import com.minolix.hp.network.entity.resp.Recipe
import kotlinx.coroutines.launch
import network.NetworkRequestHelper

/** The recipe list, a page at a time from the backend's `recipeList`. */
class RecipeViewModel : BaseViewModel() {
    val recipes = MutableLiveData<List<InfoDetailBean<Recipe>>>()
    val errorCode = MutableLiveData<Int>()

    /** The next page to ask for; 0 once the last page has come. */
    private var nextPage = 1
    private var loading = false

    /** Loads the first page ([refresh]) or the next one; [adPosition] and [adKey] name an ad slot (-1: none). */
    fun loadRecipes(refresh: Boolean, adPosition: Int, adKey: String) {
        if (loading || (!refresh && nextPage == 0)) return
        loading = true
        viewModelScope.launch {
            val result = NetworkRequestHelper.request(ApiClient) { getRecipeList(RecipeReq(if (refresh) 1 else nextPage)) }
            loading = false
            val page = result.data
            if (page == null) {
                errorCode.value = -1
                return@launch
            }
            nextPage = page.nextPageNo
            recipes.value = page.list.map { InfoDetailBean<Recipe>(DataType.Data).apply { info = it } }
        }
    }
}
