package circlet.client.api.impl

import runtime.json.JsonBuilderContext

/**
 * Writes the body for answering a membership request; both keys are always present.
 */
internal class UpdateMembershipRequestPayload(private val membershipRequestId: String, private val approved: Boolean) :
    (JsonBuilderContext) -> Unit {
    override fun invoke(p1: JsonBuilderContext) {
        val __payload: JsonBuilderContext = p1
        __payload.put("membershipRequestId", membershipRequestId)
        __payload.put("approved", approved)
    }
}
