package app.continuation

import app.api.ApiClient
import com.minolix.hp.network.entity.req.FeedbackReq
import kotlinx.coroutines.CoroutineScope
import network.NetworkRequestHelper

/** Sends [content] (what the user wrote when rating the app) to the backend's feedback, with [email] if given. */
class FeedbackCoroutine(private val content: String, private val email: String?) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        NetworkRequestHelper.request(ApiClient) { submitFeedback(FeedbackReq(content, email.orEmpty())) }
    }
}
