package circlet.code.api.impl

import circlet.code.api.MeCodeReviewParticipantRecord
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.batch.Batch
import runtime.json.JsonElement

internal object MyReviewParticipationsParser : (JsonElement, CallContext) -> Batch<Ref<MeCodeReviewParticipantRecord>> {
    override fun invoke(element: JsonElement, ctx: CallContext) : Batch<Ref<MeCodeReviewParticipantRecord>> = element.parse_Batch_Ref_MeCodeReviewParticipantRecord(ctx)
}
