/*
 * Writes the request body that places a member at a location. The member and location ids are
 * always sent, while since, till and previousLocation are added only when non-null.
 */
package circlet.client.api.impl

import circlet.platform.api.JodaDate
import circlet.platform.api.internalCompat
import runtime.json.JsonBuilderContext

internal class CreateMemberLocationPayload(
    private val member: String,
    private val location: String,
    private val since: JodaDate?,
    private val till: JodaDate?,
    private val previousLocation: String?
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("member", member)
        jsonObjectNode.put("location", location)
        // Each date is passed through internalCompat before it is written, so the JSON holds that
        // converted form rather than the JodaDate itself.
        since?.let { jsonObjectNode.put("since", it.internalCompat) }
        till?.let { jsonObjectNode.put("till", it.internalCompat) }
        previousLocation?.let { jsonObjectNode.put("previousLocation", it) }
    }
}
