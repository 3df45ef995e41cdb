package com.bravirex.sdk_components.core.utils.view_binding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment's view binding, made from its view on first read and dropped when the view is
 * destroyed, so a new view gets a new binding.
 */
class ViewBindingProperty<T : ViewBinding>(
    private val create: (Fragment) -> T
) : ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        // Read before creating, so this throws when the fragment has no view.
        val lifecycle = thisRef.viewLifecycleOwner.lifecycle
        return create(thisRef).also { created ->
            binding = created
            // Cleared on the view's destroy, not the fragment's, so a binding never outlives its
            // view.
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    binding = null
                }
            })
        }
    }
}

/** The binding of the fragment's view, made with [bind]. */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): ViewBindingProperty<T> =
    ViewBindingProperty { fragment -> bind(fragment.requireView()) }
