package events

import org.json.JSONObject

/** An event for the verification socket: its name and the JSON object it carries. */
data class JsonEvent(val eventName: String, val payload: JSONObject)
