/*
 * Holds the arguments of an update-member-location call and writes them as fields when invoked on
 * a JSON object builder. memberLocationId is always written, and location only when it is
 * non-null. The since and till keys are always put, each built by its own writer that reads back
 * from this payload.
 */
package circlet.client.api.impl

import circlet.platform.api.JodaDate
import circlet.platform.api.KOption
import runtime.json.JsonBuilderContext

internal class UpdateMemberLocationPayload(
    proxy: MemberLocationsProxy,
    memberLocationId: String,
    location: String?,
    since: KOption<JodaDate?>?,
    till: KOption<JodaDate?>?
) : Function1<JsonBuilderContext, Unit> {

    val proxy = proxy
    val memberLocationId = memberLocationId
    val location = location
    val since = since
    val till = till


    override fun invoke(jsonObjectNode : JsonBuilderContext) {
        run {
            jsonObjectNode.put("memberLocationId", memberLocationId)
            if (location !== null) {
                jsonObjectNode.put("location", location)
            }
            jsonObjectNode.putValue("since", UpdateMemberLocationSince(this@UpdateMemberLocationPayload))
            jsonObjectNode.putValue("till", UpdateMemberLocationTill(this@UpdateMemberLocationPayload))
        }
    }
}
