/*
 * Writes a CommitSetReviewRecord to JSON by passing the builder and extension registry straight to
 * the record's jsonify_CommitSetReviewRecord extension.
 */
package circlet.code.api.impl

import circlet.code.api.CommitSetReviewRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object CommitSetReviewRecordSerializer : ((CommitSetReviewRecord, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit) {
    override fun invoke(it: CommitSetReviewRecord, __builder__: JsonBuilderContext, __extReg__: ExtendableSerializationRegistry) = it.jsonify_CommitSetReviewRecord(__builder__, __extReg__)
}
