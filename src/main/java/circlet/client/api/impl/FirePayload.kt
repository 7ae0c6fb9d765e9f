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
        jsonObjectNode.put("id", id)
        // A null since is passed to put as null; otherwise the date goes through
        // internalCompat.
        jsonObjectNode.put("since", since?.internalCompat)
    }
}
