package com.minolix.hp.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.continuation.LoadGoodsCoroutine
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.network.entity.resp.ProductGoods
import kotlinx.coroutines.launch

/** The subscription screen's goods: all the backend sells, the ones shown, and the one chosen. */
class SubscribeViewModel : BaseViewModel() {
    var goods: ArrayList<ProductGoods>? = null
    val selectedGoods = MutableLiveData<ProductGoods?>()
    val goodsList = MutableLiveData<ArrayList<ProductGoods>?>()

    fun loadGoods() {
        viewModelScope.launch { LoadGoodsCoroutine(this@SubscribeViewModel) }
    }
}
