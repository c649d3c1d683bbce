package convert

import app.aichat.ListItem
import org.json.JSONArray
import org.json.JSONObject

/**
 * The guide chat's entries as GuideStateSaver stores them in the messages column of ai_chat and
 * GuideMessageLoader reads them back: a JSON array with one object per entry, under the entry's
 * own field names.
 */
fun List<ListItem>.messagesToJson(): String {
    val array = JSONArray()
    for (item in this) {
        array.put(
            JSONObject().apply {
                put("type", item.type)
                put("status", item.status)
                put("text", item.text)
                put("suggestions", JSONArray(item.suggestions))
                put("question", item.question)
                put("isComplete", item.isComplete)
            }
        )
    }
    return array.toString()
}

/** One stored entry; a missing field takes the entry's default. */
fun JSONObject.toListItem(): ListItem {
    val suggestions = ArrayList<String>()
    val array = optJSONArray("suggestions")
    if (array != null) {
        for (i in 0 until array.length()) {
            suggestions.add(array.optString(i))
        }
    }
    return ListItem(
        type = optInt("type"),
        status = optInt("status"),
        text = optString("text", ""),
        suggestions = suggestions,
        question = optString("question", ""),
        isComplete = optBoolean("isComplete", false),
    )
}
