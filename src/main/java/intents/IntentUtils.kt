/*
 * Extension helpers that copy key/value pairs into an Intent's extras and start an Activity with
 * them from a Fragment or a FragmentActivity. Both startActivity helpers build an explicit Intent
 * for the target class, pass their pairs through putExtras, then launch it, so the choice of extra
 * type is made in one place.
 */
package intents

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.io.Serializable
import kotlin.reflect.KClass

/**
 * 向Intent添加多个extra，支持链式调用
 *
 * @param params 键值对
 * @return 原Intent
 */
fun Intent.putExtras(vararg params: Pair<String, Any?>) = apply {
    // An empty vararg leaves the Intent untouched; apply still returns it, so chained calls keep
    // working.
    if (params.isEmpty()) return@apply
    // Each value is matched by runtime type in the listed order, so the first fitting branch wins:
    // a Bundle takes the Bundle overload before Parcelable, and a String takes the String one
    // before CharSequence or Serializable. A value matching no branch, including null, is silently
    // dropped.
    params.forEach { (key, value) ->
        when (value) {
            is Int -> putExtra(key, value)
            is Byte -> putExtra(key, value)
            is Char -> putExtra(key, value)
            is Long -> putExtra(key, value)
            is Float -> putExtra(key, value)
            is Short -> putExtra(key, value)
            is Double -> putExtra(key, value)
            is Boolean -> putExtra(key, value)
            is Bundle -> putExtra(key, value)
            is String -> putExtra(key, value)
            is IntArray -> putExtra(key, value)
            is ByteArray -> putExtra(key, value)
            is CharArray -> putExtra(key, value)
            is LongArray -> putExtra(key, value)
            is FloatArray -> putExtra(key, value)
            is Parcelable -> putExtra(key, value)
            is ShortArray -> putExtra(key, value)
            is DoubleArray -> putExtra(key, value)
            is BooleanArray -> putExtra(key, value)
            is CharSequence -> putExtra(key, value)
            is Array<*> -> {
                // Object arrays are told apart by their runtime component type through isArrayOf,
                // with String checked before CharSequence; any other object array is stored
                // through the Serializable overload.
                when {
                    value.isArrayOf<String>() -> {
                        putExtra(key, value as Array<String?>)
                    }
                    value.isArrayOf<Parcelable>() -> {
                        putExtra(key, value as Array<Parcelable?>)
                    }
                    value.isArrayOf<CharSequence>() -> {
                        putExtra(key, value as Array<CharSequence?>)
                    }
                    else ->
                        putExtra(key, value as Serializable)
                }
            }
            is Serializable -> putExtra(key, value)
        }
    }
}

/**
 * 直接启动目标Activity
 *
 * @param target 目标Activity
 * @param params 键值对
 */
inline fun Fragment.startActivity(target: KClass<out Activity>, vararg params: Pair<String, Any?>) =
    activity?.run {
        // When the fragment has no host activity, nothing is started and the call returns null;
        // otherwise the host activity is the Intent's context.
        val intent = Intent(this, target.java)
        intent.putExtras(*params)
        startActivity(intent)
    }

/**
 * 直接启动目标Activity
 *
 * @param target 目标Activity
 * @param params 键值对
 */
inline fun FragmentActivity.startActivity(target: KClass<out Activity>, vararg params: Pair<String, Any?>) {
    val intent = Intent(this, target.java)
    intent.putExtras(*params)
    startActivity(intent)
}
