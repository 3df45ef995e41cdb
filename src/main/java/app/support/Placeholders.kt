package app.support

import androidx.fragment.app.Fragment

/** The text of the string resource named [key], or the key itself when there is none. */
internal fun Fragment.resolvePlaceholder(key: String): String {
    // getIdentifier returns 0 when this package has no string of that name.
    val id = resources.getIdentifier(key, "string", requireContext().packageName)
    return if (id != 0) getString(id) else key
}
