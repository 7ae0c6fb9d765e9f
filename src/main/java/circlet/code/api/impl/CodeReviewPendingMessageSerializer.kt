/*
 * Stateless Function3 object that serializes a CodeReviewPendingMessage by forwarding it, with the
 * builder context and registry, to jsonify_CodeReviewPendingMessage.
 */
package circlet.code.api.impl

import circlet.code.api.CodeReviewPendingMessage
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import kotlin.jvm.functions.Function3
import runtime.json.JsonBuilderContext

internal object CodeReviewPendingMessageSerializer : Function3<CodeReviewPendingMessage, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Its visibility is internal, so only this module can reference it.
     */
    override fun invoke(value: CodeReviewPendingMessage, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = value.jsonify_CodeReviewPendingMessage(builder, registry)
}
