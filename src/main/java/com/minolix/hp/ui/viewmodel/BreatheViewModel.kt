package com.minolix.hp.ui.viewmodel

import app.audio.StoragePaths
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.network.entity.resp.BreatheSoundResp
import com.tencent.mmkv.MMKV
import messages.StringDecoder
import okhttp3.OkHttpClient
import okhttp3.Request
import prefs.PrefsHelper
import java.io.File

/** The breathing screen's sounds: the day they were last fetched, and their download into [StoragePaths]. */
class BreatheViewModel : BaseViewModel() {
    var lastPath: String = (PrefsHelper.mmkv ?: MMKV.defaultMMKV()).decodeString(StringDecoder.decode("", "")) ?: ""

    /** Saves each sound of the list as the file of its type (called off the main thread). */
    fun showSound(resp: BreatheSoundResp) {
        val client = OkHttpClient()
        for (sound in resp.breatheSoundList.orEmpty()) {
            try {
                client.newCall(Request.Builder().url(sound.soundEffectUrl).build()).execute().use { response ->
                    val body = response.body
                    if (!response.isSuccessful || body == null) return@use
                    val file = File(StoragePaths.fullPath(sound.type))
                    file.parentFile?.mkdirs()
                    file.outputStream().use { body.byteStream().copyTo(it) }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
