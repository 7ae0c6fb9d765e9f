/*
 * Writes a CodeReviewPendingMessageCounter into a JSON builder through a singleton function object
 * that passes the value, builder and extension registry on to
 * jsonify_CodeReviewPendingMessageCounter.
 */
package circlet.code.api.impl

import circlet.code.api.CodeReviewPendingMessageCounter
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object CodeReviewPendingMessageCounterSerializer : ((CodeReviewPendingMessageCounter, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit) {
    override fun invoke(it: CodeReviewPendingMessageCounter, __builder__: JsonBuilderContext, __extReg__: ExtendableSerializationRegistry) = it.jsonify_CodeReviewPendingMessageCounter(__builder__, __extReg__)
}
