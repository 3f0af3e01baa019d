package network

import com.frame.mvvm.network.entity.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The outcome of one request: the reply's data, or the error it ended in. */
class NetworkResult<T>(val data: T?, val error: Exception?, val response: BaseResponse<T>?) {
    operator fun component1(): T? = data
    operator fun component2(): Exception? = error

    fun onSuccess(block: (T?) -> Unit): NetworkResult<T> {
        if (error == null) block(data)
        return this
    }

    fun onFailure(block: (Exception) -> Unit): NetworkResult<T> {
        error?.let(block)
        return this
    }
}

/** Runs a request of a service off the main thread and hands failures to the service's handler. */
object NetworkRequestHelper {
    suspend fun <S : Any, T> request(holder: InterstitialHolder<S>, block: suspend S.(S) -> BaseResponse<T>): NetworkResult<T> =
        withContext(Dispatchers.IO) {
            try {
                val service = holder.api
                val response = service.block(service)
                if (response.isCodeOk()) {
                    NetworkResult(response.data, null, response)
                } else {
                    throw ApiException(response.code, response.message)
                }
            } catch (e: Exception) {
                holder.errorHandler?.handleError(e)
                NetworkResult(null, e, null)
            }
        }
}
