/*
 * Emits a CodeReviewUnboundDiscussionRecord into the given JSON builder by delegating the whole
 * job, registry included, to the record's jsonify_CodeReviewUnboundDiscussionRecord extension
 * function.
 */
package circlet.code.api.impl

import circlet.code.api.CodeReviewUnboundDiscussionRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object CodeReviewUnboundDiscussionRecordSerializer : ((CodeReviewUnboundDiscussionRecord, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit) {
    override fun invoke(it: CodeReviewUnboundDiscussionRecord, __builder__: JsonBuilderContext, __extReg__: ExtendableSerializationRegistry) = it.jsonify_CodeReviewUnboundDiscussionRecord(__builder__, __extReg__)
}
