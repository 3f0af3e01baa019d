/*
 * Three app-wide coroutine scopes, one each for the IO, Default and Main dispatchers, each built
 * on its own closeableJob.
 */
package app.ui.binding

import jobs.closeableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

object CoroutineScopes {
    val ioScope = CoroutineScope(closeableJob() + Dispatchers.IO)
    val defaultScope = CoroutineScope(closeableJob() + Dispatchers.Default)
    val mainScope = CoroutineScope(closeableJob() + Dispatchers.Main)
}
