package common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The binding of a custom view's own layout: inflates [bindingClass]'s layout into [parent] when
 * the view is created and hands out that binding.
 */
class ViewBindingDelegate<T : ViewBinding>(bindingClass: Class<T>, parent: ViewGroup) :
    ReadOnlyProperty<Any, T> {
    private val binding: T = bindingClass.cast(
        bindingClass.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, LayoutInflater.from(parent.context), parent, true)
    )!!

    override fun getValue(thisRef: Any, property: KProperty<*>): T = binding
}
