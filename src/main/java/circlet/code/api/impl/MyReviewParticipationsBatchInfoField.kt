package circlet.code.api.impl

import runtime.json.JsonValueBuilderContext

internal class MyReviewParticipationsBatchInfoField (val payload: ListMyReviewParticipationsPayload) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(ctx: JsonValueBuilderContext) {
ctx.value {

payload.batchInfo?.let { it.jsonify_BatchInfo(this, payload.proxy.__service.registry) }
}
    }

}
