package circlet.client.api.impl

import circlet.platform.api.JodaDateTime
import circlet.platform.api.millis
import runtime.json.JsonBuilderContext

/**
 * Builds the request body for revoking a membership. till is converted with millis before being
 * sent.
 */
class TeamDirectoryProxyRequestMembershipRevokePayload(
    private val id: String,
    private val till: JodaDateTime?
) : (JsonBuilderContext) -> (Unit) {

    override fun invoke(_jsonObj: JsonBuilderContext) {
        _jsonObj.put("id", id)
        _jsonObj.put("till", till!!.millis)
    }
}
