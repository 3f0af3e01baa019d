/*
 * Wraps class lookup, method lookup and method invocation so that failures come back as null
 * instead of being thrown. Each call first asks CrashReporter whether this object is flagged and,
 * if so, returns null at once. Expected misses are swallowed quietly, while any other Throwable
 * goes to CrashReporter.handleThrowable before null is returned.
 */
package reflect

import app.crash2.CrashReporter
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

internal object Reflection {

    fun forName(className: String): Class<*>? {
        // Skip the lookup while this class is flagged by the crash reporter
        if (CrashReporter.isCrashing(Reflection::class.java)) {
            return null
        }
        return try {
            try {
                // A missing class is an ordinary null result and is not reported; only other
                // throwables, such as initializer or linkage errors, reach CrashReporter.
                Class.forName(className)
            } catch (e: ClassNotFoundException) {
                null
            }
        } catch (e: Throwable) {
            CrashReporter.handleThrowable(e, Reflection::class.java)
            null
        }
    }

    fun findDeclaredMethod(clazz: Class<*>, methodName: String, vararg params: Class<*>): Method? {
        if (CrashReporter.isCrashing(Reflection::class.java)) {
            return null
        }
        return try {
            try {
                // getDeclaredMethod searches only this class's own methods of any visibility, not
                // inherited ones.
                clazz.getDeclaredMethod(methodName, *params)
            } catch (ignored: NoSuchMethodException) {
                null
            }
        } catch (e: Throwable) {
            CrashReporter.handleThrowable(e, Reflection::class.java)
            null
        }
    }

    fun findMethod(clazz: Class<*>, methodName: String, vararg params: Class<*>): Method? {
        if (CrashReporter.isCrashing(Reflection::class.java)) {
            return null
        }
        return try {
            try {
                // getMethod finds public methods, including inherited ones, which sets it apart
                // from findDeclaredMethod.
                clazz.getMethod(methodName, *params)
            } catch (ignored: NoSuchMethodException) {
                null
            }
        } catch (e: Throwable) {
            CrashReporter.handleThrowable(e, Reflection::class.java)
            null
        }
    }

    fun invokeMethod(clazz: Class<*>, method: Method, receiver: Any?, vararg args: Any): Any? {
        if (CrashReporter.isCrashing(Reflection::class.java)) {
            return null
        }
        return try {
            try {
                // The receiver is cast to clazz first, so a receiver of the wrong type throws
                // ClassCastException, which is reported. A null receiver passes the cast, as it
                // does for static methods. Access failures and exceptions thrown inside the
                // invoked method come back as null without being reported.
                method.invoke(clazz.cast(receiver), *args)
            } catch (ignored: IllegalAccessException) {
                null
            } catch (ignored: InvocationTargetException) {
                null
            }
        } catch (e: Throwable) {
            CrashReporter.handleThrowable(e, Reflection::class.java)
            null
        }
    }
}
