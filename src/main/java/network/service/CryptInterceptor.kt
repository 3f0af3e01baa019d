package network.service

import android.text.TextUtils
import app.api.ApiClient
import app.api.DeviceInfoProvider
import app.ui.binding.debug
import app.ui.binding.logDebug
import androidx.appcompat.view.menu.a_2
import com.elkst.ELKST
import com.frame.mvvm.base.Ktx
import com.frame.mvvm.network.entity.BaseResponse
import com.minolix.hp.network.news.entity.CryptResp
import common.CommonParams
import dk.c0_2
import dk.e0_2
import dk.f0_2
import dk.g0_2
import dk.x_2
import dk.y_2
import event.AdShownEvent
import ik.g_2
import java.io.IOException
import java.nio.charset.Charset
import json.GsonProvider
import logging.LogUtil
import messages.StringDecoder

class CryptInterceptor : x_2 {
    @Throws(IOException::class)
    override fun a(chain: x_2.a_2): f0_2 {
        val request = (chain as g_2).f
        val requestBuilder = c0_2.a_2(request)

        // 若无请求体，补默认请求体
        if (request.c == StringDecoder.decode("", "")) {
            val body = request.e
            if (body == null || body.a() <= 0L && body.b() == null) {
                requestBuilder.e(
                    e0_2.a.a(
                        StringDecoder.decode("", ""),
                        y_2.g.b(StringDecoder.decode("", ""))
                    )
                )
            }
        }

        // 参数构造
        val newRequest = requestBuilder.b()
        val paramsObj = CommonParams.create()
        paramsObj.addProperty(
            StringDecoder.decode("", ""), DeviceInfoProvider.getDeviceInfo()
        )
        paramsObj.addProperty(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
        val posturl = newRequest.b.j
        val builder = c0_2.a_2(newRequest)
        val rawJson = paramsObj.toString()
        builder.a(
            StringDecoder.decode("", ""),
            rawJson
        )

        val uniqueId = AdShownEvent.getUniqueId()
        val currentTime = System.currentTimeMillis()
        builder.a(
            StringDecoder.decode("", ""),
            uniqueId!!
        )
        builder.a(
            StringDecoder.decode("", ""),
            currentTime.toString()
        )

        // 获取 path 部分
        var path = posturl
        val protocol_hostport = StringDecoder.decode("", "")
        val path_start = path.indexOf(protocol_hostport)
        if (path_start >= 0) {
            path = path.substring(path_start + protocol_hostport.length, path.length)
        }

        // 由 ELKST 生成请求头的值
        val key = ELKST.B(
            Ktx.app,
            rawJson,
            uniqueId,
            currentTime.toString(),
            path,
            rawJson
        )

        // 添加 headers
        if (key.a == 0) {
            builder.a(
                StringDecoder.decode("", ""),
                key.b
            )
            builder.a(
                StringDecoder.decode("", ""),
                key.c
            )
            val logBuilder = StringBuilder()
            logBuilder.append(StringDecoder.decode("", ""))
            a_2.l(logBuilder, key.b, "", "")
            debug(logBuilder.append(key.c).toString())
        }

        val newRequestOk = builder.b()
        return try {
            val response = chain.c(newRequestOk)
            decryptResponse(response)
        } catch (e: Exception) {
            return ApiClient.buildErrorResponse(e, newRequestOk)
        }
    }

    class CryptRespToken : a9.a_2<BaseResponse<CryptResp>>()

    fun decryptResponse(response: f0_2): f0_2 {
        var response0 = response
        logDebug(response0.g().toString(), StringDecoder.decode("", ""))
        if (response0.g()) {
            try {
                val responseBody = response0.y
                if (responseBody != null) {
                    val source = responseBody.d()
                    source.request(Long.MAX_VALUE) // Buffer the entire body.
                    val buffer = source.y()
                    var charset: Charset = Charset.defaultCharset() // 默认使用系统编码
                    val contentType: y_2? = responseBody.b()
                    if (contentType != null) {
                        charset = contentType.a(charset)!!
                    }
                    val rawResp = buffer.clone().readString(charset)
                    if (!TextUtils.isEmpty(rawResp)) {
                        val gsonToken: a9.a_2<BaseResponse<CryptResp>> = CryptRespToken()
                        val baseResponse: BaseResponse<CryptResp> =
                            GsonProvider.getGson().fromJson<BaseResponse<CryptResp>>(rawResp, gsonToken.getType())

                        // 获取别的信息
                        val code = baseResponse.code
                        val message = baseResponse.message
                        val cryptResp: CryptResp? = baseResponse.data
                        val device_info =
                            DeviceInfoProvider.getDeviceInfo().toString()
                        if ((cryptResp != null) && (cryptResp.sign_key != null) && (cryptResp.encryp_buffer != null) && (!TextUtils.isEmpty(
                                device_info
                            ))
                        ) {
                            val ret = ELKST.C(
                                Ktx.app,
                                cryptResp.sign_key,
                                cryptResp.encryp_buffer,
                                device_info
                            )
                            if ((ret.a == 0) && (!TextUtils.isEmpty(ret.b))) {
                                var res = StringDecoder.decode("", "") + code +
                                        StringDecoder.decode(
                                            "",
                                            ""
                                        ) + message +
                                        StringDecoder.decode(
                                            "",
                                            ""
                                        ) + ret.b +
                                        "}"
                                StringDecoder.decode("", "")
                                LogUtil.log(res)

                                // 用 ELKST 返回的内容构造新的 body
                                val response_body = g0_2.t.a(res, contentType)

                                // 以新的 body 重新构造响应
                                StringDecoder.decode("", "")
                                LogUtil.log(response_body.toString())
                                val bb = f0_2.a_2(response0)
                                bb.g = response_body
                                response0 = bb.b()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                e.printStackTrace()
                logDebug(Unit.toString(), StringDecoder.decode("", ""))
            }
        }
        return response0
    }
}
