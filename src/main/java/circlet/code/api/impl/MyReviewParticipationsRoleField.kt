package circlet.code.api.impl

import runtime.json.JsonValueBuilderContext

// The role is written straight into the value context, without an object node.
internal class MyReviewParticipationsRoleField (val payload: ListMyReviewParticipationsPayload) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(ctx: JsonValueBuilderContext) {
payload.myRole?.let { it.jsonify_CodeReviewParticipantRole(ctx, payload.proxy.__service.registry) }
    }

}
