/*
 * Captures ArrayList<WeatherInfo> as a generic type so Gson can build WeatherInfo elements.
 */
package com.minolix.hp.notification.item

import com.google.gson.reflect.TypeToken
import com.weather.network.rsp.weather.WeatherInfo

import java.util.ArrayList

class WeatherListType : TypeToken<ArrayList<WeatherInfo>>()
