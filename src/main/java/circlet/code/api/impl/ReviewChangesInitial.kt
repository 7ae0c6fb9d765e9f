/*
 * Adapts a JSON element and call context into the initial state of a discussion channel whose
 * content is a batch of review changes.
 */
package circlet.code.api.impl

import circlet.code.api.ChangeInReview
import circlet.code.api.DiscussionChannelInitialState
import circlet.platform.api.CallContext
import runtime.batch.Batch
import runtime.json.JsonElement

/**
 * Because the object implements the function type, it can be passed wherever such a parser
 * function is expected.
 */
internal object ReviewChangesInitial : (JsonElement, CallContext) -> DiscussionChannelInitialState<Batch<ChangeInReview>> {
    override fun invoke(json: JsonElement, context: CallContext): DiscussionChannelInitialState<Batch<ChangeInReview>> = json.parse_DiscussionChannelInitialState_Batch_ChangeInReview(context)
}
