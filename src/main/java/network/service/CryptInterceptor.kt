/*
 * Adds headers to each outgoing request and rewrites successful responses. intercept gives
 * bodiless requests of one method a default body, puts common parameters plus device info into a
 * JSON header, and adds a unique id and a timestamp. It then passes these, along with the URL
 * path, to ELKST.B, adding two more headers when its status is zero. decryptResponse passes
 * sign_key, encryp_buffer and device info to ELKST.C and, on success, replaces the body with JSON
 * built from code, message and the returned text. Errors from the network call become an ApiClient
 * error response.
 */
package network.service

import android.text.TextUtils
import app.api.ApiClient
import app.api.DeviceInfoProvider
import app.ui.binding.debug
import app.ui.binding.logDebug
import app.ui.logDebug
import com.elkst.ELKST
import com.frame.mvvm.base.Ktx
import com.frame.mvvm.network.entity.BaseResponse
import com.minolix.hp.network.news.entity.CryptResp
import common.CommonParams
import events.AdShownEvent
import java.io.IOException
import java.nio.charset.Charset
import json.GsonProvider
import messages.StringDecoder
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import reflect.TypeHolder

class CryptInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.newBuilder()

        // 若无请求体，补默认请求体
        if (request.method == StringDecoder.decode("", "")) {
            val body = request.body
            // && binds tighter than ||, so a default body is added when there is no body, or when
            // its length is zero or unknown and it has no content type; an empty body that has a
            // content type is kept.
            if (body == null || body.contentLength() <= 0L && body.contentType() == null) {
                requestBuilder.post(
                    StringDecoder.decode("", "").toRequestBody(
                        StringDecoder.decode("", "").toMediaTypeOrNull()
                    )
                )
            }
        }

        // 参数构造
        val newRequest = requestBuilder.build()
        // The JSON text of these parameters goes into a header and is also passed twice to ELKST.B
        // below, so both see the same string.
        val paramsObj = CommonParams.create()
        paramsObj.addProperty(
            StringDecoder.decode("", ""), DeviceInfoProvider.getDeviceInfo()
        )
        paramsObj.addProperty(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
        val posturl = newRequest.url.toString()
        val builder = newRequest.newBuilder()
        val rawJson = paramsObj.toString()
        builder.addHeader(
            StringDecoder.decode("", ""),
            rawJson
        )

        val uniqueId = AdShownEvent.getUniqueId()
        val currentTime = System.currentTimeMillis()
        // uniqueId!! throws NullPointerException when AdShownEvent has no id; this sits outside
        // the try below, so the exception leaves intercept instead of becoming an error response.
        builder.addHeader(
            StringDecoder.decode("", ""),
            uniqueId!!
        )
        builder.addHeader(
            StringDecoder.decode("", ""),
            currentTime.toString()
        )

        // 获取 path 部分
        var path = posturl
        val protocol_hostport = StringDecoder.decode("", "")
        val path_start = path.indexOf(protocol_hostport)
        // Everything after the first match of the prefix is kept as the path, e.g. URL "xP/api/a"
        // with prefix "P" gives "/api/a"; without a match the full URL is used.
        if (path_start >= 0) {
            path = path.substring(path_start + protocol_hostport.length, path.length)
        }

        // 由 ELKST 生成请求头的值
        val signResult = ELKST.B(
            Ktx.app,
            rawJson,
            uniqueId,
            currentTime.toString(),
            path,
            rawJson
        )

        // 添加 headers
        if (signResult.a == 0) {
            // These two headers are added only when the status is zero; otherwise the request is
            // sent without them.
            builder.addHeader(
                StringDecoder.decode("", ""),
                signResult.b
            )
            builder.addHeader(
                StringDecoder.decode("", ""),
                signResult.c
            )
            val logBuilder = StringBuilder()
            logBuilder.append(StringDecoder.decode("", ""))
            logBuilder.append(signResult.b)
            logBuilder.append(signResult.c).toString().debug()
        }

        val newRequestOk = builder.build()
        // Any exception from chain.proceed, IOException included, is turned into a Response by
        // ApiClient.buildErrorResponse, so callers receive a response object instead of a thrown
        // error.
        return try {
            val response = chain.proceed(newRequestOk)
            decryptResponse(response)
        } catch (e: Exception) {
            return ApiClient.buildErrorResponse(e, newRequestOk)
        }
    }

    /**
     * Used below as the Gson target type, so the nested CryptResp inside BaseResponse is parsed.
     */
    class CryptRespToken : TypeHolder<BaseResponse<CryptResp>>()

    fun decryptResponse(response: Response): Response {
        var result = response
        result.isSuccessful.toString().logDebug(StringDecoder.decode("", ""))
        if (result.isSuccessful) {
            try {
                val responseBody = result.body
                if (responseBody != null) {
                    val source = responseBody.source()
                    // The whole body is buffered and read from a clone of the buffer, which leaves
                    // the original body readable, so the unchanged response can still be returned
                    // when no rewrite happens.
                    source.request(Long.MAX_VALUE) // Buffer the entire body.
                    val buffer = source.buffer
                    var charset: Charset = Charset.defaultCharset() // 默认使用系统编码
                    val contentType: MediaType? = responseBody.contentType()
                    if (contentType != null) {
                        // MediaType.charset returns the passed default when the type names no
                        // charset, so the system charset stays in that case.
                        charset = contentType.charset(charset)!!
                    }
                    val rawResp = buffer.clone().readString(charset)
                    // An empty body skips parsing and the response is returned unchanged.
                    if (!TextUtils.isEmpty(rawResp)) {
                        val gsonToken: TypeHolder<BaseResponse<CryptResp>> = CryptRespToken()
                        val baseResponse: BaseResponse<CryptResp> =
                            GsonProvider.gson().fromJson<BaseResponse<CryptResp>>(rawResp, gsonToken.getType())

                        // 获取别的信息
                        val code = baseResponse.code
                        val message = baseResponse.message
                        val cryptResp: CryptResp? = baseResponse.data
                        val device_info =
                            DeviceInfoProvider.getDeviceInfo().toString()
                        // The rewrite needs data, both of its fields and non-empty device info; if
                        // any is missing the original response is returned.
                        if ((cryptResp != null) && (cryptResp.sign_key != null) && (cryptResp.encryp_buffer != null) && (!TextUtils.isEmpty(
                                device_info
                            ))
                        ) {
                            val decrypted = ELKST.C(
                                Ktx.app,
                                cryptResp.sign_key,
                                cryptResp.encryp_buffer,
                                device_info
                            )
                            if ((decrypted.a == 0) && (!TextUtils.isEmpty(decrypted.b))) {
                                // The new body joins three fixed pieces with code, message and the
                                // returned text, closed by "}".
                                var res = StringDecoder.decode("", "") + code +
                                        StringDecoder.decode(
                                            "",
                                            ""
                                        ) + message +
                                        StringDecoder.decode(
                                            "",
                                            ""
                                        ) + decrypted.b +
                                        "}"
                                StringDecoder.decode("", "")
                                res.logDebug()

                                // 用 ELKST 返回的内容构造新的 body
                                val response_body = res.toResponseBody(contentType)

                                // 以新的 body 重新构造响应
                                StringDecoder.decode("", "")
                                response_body.toString().logDebug()
                                val resultBuilder = result.newBuilder()
                                resultBuilder.body(response_body)
                                // This is the only place result is replaced; every other path
                                // returns the response received.
                                result = resultBuilder.build()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // A parse or ELKST failure is only logged, and the original response, whose body
                // is still readable, is returned.
                e.printStackTrace()
                e.printStackTrace()
                Unit.toString().logDebug(StringDecoder.decode("", ""))
            }
        }
        return result
    }
}
