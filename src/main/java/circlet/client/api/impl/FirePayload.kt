package circlet.client.api.impl

import circlet.platform.api.JodaDate
import circlet.platform.api.internalCompat
import runtime.json.JsonBuilderContext

/**
 * Request body with the member id and an optional since date.
 */
internal class FirePayload(
    private val id: String,
    private val since: JodaDate?
) : (JsonBuilderContext) -> Unit  {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        run {
            val value = id
            jsonObjectNode.put("id", value)
        }
        run {
            val value = since
            // A null since is passed to put as null; otherwise the date goes through
            // internalCompat.
            jsonObjectNode.put("since", value?.internalCompat)
        }
    }
}
