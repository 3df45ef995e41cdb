package jsonutils

import org.json.JSONObject

/** The value under [key] when it is there and of type [T]; null otherwise. */
inline fun <reified T> JSONObject.getOptionalParam(key: String): T? =
    if (has(key) && !isNull(key)) opt(key) as? T else null
