/*
 * Sets up two layers of crash handling. At construction it reflectively replaces the callback of a
 * Handler, reached through classes looked up by name, with SafeMessageCallback. Exceptions thrown
 * while messages are handled are then swallowed when isIgnorable matches their class names or
 * messages, after being logged and recorded. It also captures the existing default
 * uncaught-exception handler. uncaughtException lets handleFatal report DeadSystemException or
 * OutOfMemoryError and relaunch the app, and forwards anything else to the captured handler.
 */
package app.core

import android.os.Build
import android.os.DeadSystemException
import android.os.Handler
import android.os.Message
import android.util.Log
import app.report.ErrorReporter
import messages.StringDecoder
import com.blankj.utilcode.util.AppUtils

class CrashHandler() : Thread.UncaughtExceptionHandler {


    companion object {
        val TAG =  StringDecoder.decode("", "")
    }

    /**
     * Assigned at the end of init, so it holds whatever default handler existed before this object
     * was built, or null if none.
     */
    val defaultHandler: Thread.UncaughtExceptionHandler?



    fun isIgnorable(

        throwable: Throwable?,

        ignorableExceptions: Set<String>,

        ignorableMessages: Set<String>

    ): Boolean {
        if (throwable == null) return false
        // Matching goes by simple class name, then by message substring, then recursively down the
        // cause chain. A wrapper is ignorable if any cause matches, and a null message matches
        // nothing.
        if (ignorableExceptions.contains(throwable.javaClass.simpleName)) return true
        val message = throwable.message

        if (ignorableMessages.any { message?.contains(it) == true }) return true
        return throwable.cause?.let { isIgnorable(it, ignorableExceptions, ignorableMessages) } ?: false
    }

    fun handleFatal(throwable: Throwable): Boolean {
        val stackTrace = throwable.stackTraceToString()
        when {
            // DeadSystemException exists from API 24, so the version check comes before the type
            // test.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && throwable is DeadSystemException -> {
                ErrorReporter.get().recordException(throwable)
                AppUtils.relaunchApp(true)
                return true
            }

            throwable is OutOfMemoryError -> {
                val runtime = Runtime.getRuntime()
                val maxMemory = runtime.maxMemory()
                // For example, 512 MB max and 40 MB free log 472 MB beside 512 MB.
                val usedMemory = maxMemory - runtime.freeMemory()
                val msg = "${StringDecoder.decode("","")}${usedMemory}${StringDecoder.decode("","")}${maxMemory}${""}"
                ErrorReporter.get().log(msg)
                ErrorReporter.get().recordException(throwable)

                AppUtils.relaunchApp(true)
                return true
            }

            else -> return false
        }
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        try {
            val handled = handleFatal(throwable)
            if (!handled) defaultHandler?.uncaughtException(thread, throwable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    init {
        val ignorableExceptions = setOf(StringDecoder.decode("",""), StringDecoder.decode("",""),
            StringDecoder.decode("",""))

        val ignorableMessages = setOf(
            StringDecoder.decode("",""),
            StringDecoder.decode("",""),
            StringDecoder.decode("",""),
            StringDecoder.decode("","")
        )

        // SafeMessageCallback swallows a throwable when this returns true, after it has been
        // logged and recorded.
        val filterException: (Throwable) -> Boolean = { throwable ->
            val isIgnorable = isIgnorable(throwable, ignorableExceptions, ignorableMessages)
            if (isIgnorable) {
                Log.e(TAG, "${StringDecoder.decode("","")}${throwable.stackTraceToString()}")
                ErrorReporter.get().recordException(throwable)
            }
            isIgnorable
        }

        try {
            val activityThreadClass = Class.forName(StringDecoder.decode("",""))
            val handlerClass = Class.forName(StringDecoder.decode("",""))
            val hField = activityThreadClass.getDeclaredField(StringDecoder.decode("","") ).apply { isAccessible = true }
            // The static method is invoked with a null receiver. The field read from its result is
            // the Handler whose callback is replaced.
            val myHandler = hField.get(activityThreadClass.getDeclaredMethod(StringDecoder.decode("","") ).invoke(null))
            val callbackField = Handler::class.java.getDeclaredField(StringDecoder.decode("","") )
            // SafeMessageCallback invokes this method on the Handler for each Message.
            val handleMethod = handlerClass.getMethod(StringDecoder.decode("","") , Message::class.java)
            callbackField.isAccessible = true
            // A null handler makes myHandler!! throw. Like any reflection failure, that lands in
            // the catch below and leaves message handling unchanged.
            callbackField.set(myHandler, SafeMessageCallback(myHandler!!, handleMethod, filterException))
        } catch (e: Throwable) {
            e.printStackTrace()
            ErrorReporter.get().log("${StringDecoder.decode("","")}${e.stackTraceToString()}")
        }
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
    }
}
