/*
 * Requests the chosen sign's horoscope through NetworkRequestHelper and publishes the outcome
 * through State's LiveData. changeConstellation is the same request with another sign.
 */
package com.minolix.hp.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.network.entity.req.HoroscopeReq
import com.minolix.hp.network.entity.resp.HoroscopeDataResp
import kotlinx.coroutines.launch
import network.NetworkRequestHelper

/** The horoscope screen's data: the day's reading of the chosen sign from the backend. */
class ConstellationHoroscopeViewModel : BaseViewModel() {
    class State {
        val hideLoading = MutableLiveData<Boolean>()
        val horoscopeData = MutableLiveData<HoroscopeDataResp>()
    }

    private val state = State()

    fun state(): State = state

    fun loadHoroscope(constellation: Int) {
        viewModelScope.launch {
            val result = NetworkRequestHelper.request(ApiClient) { getHoroscope(HoroscopeReq(constellation = constellation)) }
            val data = result.data
            // An answer with data fills horoscopeData. A missing answer only sets hideLoading, so
            // the previously shown reading stays in horoscopeData.
            if (data != null) state.horoscopeData.value = data else state.hideLoading.value = true
        }
    }

    fun changeConstellation(constellation: Int) = loadHoroscope(constellation)
}
