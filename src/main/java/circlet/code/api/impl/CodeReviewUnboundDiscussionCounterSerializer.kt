/*
 * Serializes a CodeReviewUnboundDiscussionCounter by forwarding the counter, the JSON builder and
 * the extendable registry unchanged to its jsonify_CodeReviewUnboundDiscussionCounter extension,
 * returning Unit.
 */
package circlet.code.api.impl

import circlet.code.api.CodeReviewUnboundDiscussionCounter
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object CodeReviewUnboundDiscussionCounterSerializer : ((CodeReviewUnboundDiscussionCounter, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit) {
    override fun invoke(it: CodeReviewUnboundDiscussionCounter, __builder__: JsonBuilderContext, __extReg__: ExtendableSerializationRegistry) = it.jsonify_CodeReviewUnboundDiscussionCounter(__builder__, __extReg__)
}
