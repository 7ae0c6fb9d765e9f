/*
 * Captures the arguments of a member-locations query and, when invoked on a JSON object builder,
 * writes them out as request fields. batchInfo and withArchived are always written. Profiles,
 * locations, since and till are written only when non-null, and dates are converted through
 * internalCompat first.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier
import circlet.platform.api.JodaDate
import circlet.platform.api.internalCompat
import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

internal class MemberLocationsPayload(
    proxy: MemberLocationsProxy,
    batchInfo: BatchInfo,
    profiles: List<ProfileIdentifier>?,
    locations: List<String>?,
    since: JodaDate?,
    till: JodaDate?,
    withArchived: Boolean
) : Function1<JsonBuilderContext, Unit> {

    val proxy = proxy
    val batchInfo = batchInfo
    val profiles = profiles
    val locations = locations
    val since = since
    val till = till
    val withArchived = withArchived


    override fun invoke(jsonObjectNode : JsonBuilderContext) {
        run {
            // The batch info is written by a separate value writer that receives this whole
            // payload rather than only the batchInfo field.
            jsonObjectNode.putValue("batchInfo", MemberLocationsPayloadValue(this@MemberLocationsPayload))
            if (profiles !== null) {
                // Each profile entry is written through the proxy's registry.
                jsonObjectNode.putArray("profiles", MemberLocationsProfilesWriter(profiles, proxy, jsonObjectNode))
            }
            if (locations !== null) {
                jsonObjectNode.putArray("locations", MemberLocationsLocationsWriter(locations))
            }
            if (since !== null) {
                jsonObjectNode.put("since", since.internalCompat)
            }
            if (till !== null) {
                jsonObjectNode.put("till", till.internalCompat)
            }
            // Written unconditionally, so a false value is sent explicitly rather than left out.
            jsonObjectNode.put("withArchived", withArchived)
        }
    }
}
