/*
 * Builds the JSON body for deactivation. The id is always written. The since date goes through
 * internalCompat and at is written as its millis value, each only when non-null.
 */
package circlet.client.api.impl

import circlet.platform.api.JodaDate
import circlet.platform.api.JodaDateTime
import circlet.platform.api.internalCompat
import circlet.platform.api.millis
import runtime.json.JsonBuilderContext

internal class DeactivatePayload(private val id: String, private val since: JodaDate?, private val at: JodaDateTime?) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("id", id)
        if (since != null) {
            jsonObjectNode.put("since", since.internalCompat)
        }
        if (at != null) {
            jsonObjectNode.put("at", at.millis)
        }
    }
}
