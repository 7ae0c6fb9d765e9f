/*
 * Builds the JSON body of an absence list request. Invoked with an object builder, it writes the
 * batch info and then each filter that was given, leaving out null ones. Dates are written through
 * internalCompat, and the view mode is serialized with the registry from proxy's service.
 */
package circlet.client.api.impl

import circlet.client.api.AbsenceListMode
import circlet.platform.api.JodaDate
import circlet.platform.api.internalCompat
import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

internal class AbsencesPayload(
    val proxy: AbsenceProxy,
    val info: BatchInfo,
    private val member: String?,
    private val members: List<String>?,
    private val location: String?,
    private val team: String?,
    private val since: JodaDate?,
    private val till: JodaDate?,
    private val viewMode: AbsenceListMode?,
    private val reason: String?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // Batch info is always written first, and AbsencesPayloadInfo receives this whole payload
        // rather than just info.
        jsonObjectNode.putValue("info", AbsencesPayloadInfo(this))
        if (member != null) {
            jsonObjectNode.put("member", member)
        }

        if (members != null) {
            // Members are pushed in list order, and a non-null empty list still calls putArray
            // with no elements.
            jsonObjectNode.putArray("members") { val arrayContext = this;
                members.forEach { value ->

                    arrayContext.push(value)
                }
            }
        }

        if (location != null) {
            jsonObjectNode.put("location", location)
        }
        if (team != null) {
            jsonObjectNode.put("team", team)
        }

        if (since != null) {
            jsonObjectNode.put("since", since?.internalCompat)
        }
        if (till != null) {
            jsonObjectNode.put("till", till?.internalCompat)
        }

        // viewMode has no outer null check, so putValue runs on every call and the mode is
        // serialized inside it only when non-null.
        jsonObjectNode.putValue("viewMode") { val valueContext = this;
            if (viewMode != null) {

                jsonify_AbsenceListMode(viewMode, valueContext, proxy.__service.registry)
            }
        }
        if (reason != null) {
            jsonObjectNode.put("reason", reason)
        }
    }
}
