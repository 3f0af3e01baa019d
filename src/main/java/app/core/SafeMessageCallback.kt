/*
 * Handler.Callback that invokes the given method on target for each message and returns true, so
 * Handler skips its own handleMessage. Throwables are swallowed when onError approves and rethrown
 * otherwise.
 */
package app.core

import android.os.Handler
import android.os.Message

import java.lang.reflect.Method

/** 转发消息给原 Handler，异常交给 onError 判断是否吞掉 */
class SafeMessageCallback(
    val target: Any,
    val method: Method,
    val onError: (Throwable) -> Boolean
) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        return try {
            method.invoke(target, msg)
            true
        } catch (e: Throwable) {
            // Method.invoke wraps the handler's exception in InvocationTargetException. onError
            // receives the wrapper, so it must look at causes.
            if (!onError(e)) throw e
            true
        }
    }
}
