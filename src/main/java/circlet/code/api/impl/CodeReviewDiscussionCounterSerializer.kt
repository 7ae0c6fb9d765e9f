/*
 * Singleton Function3 that writes a CodeReviewDiscussionCounter through
 * jsonify_CodeReviewDiscussionCounter, passing the builder context and registry along.
 */
package circlet.code.api.impl

import circlet.code.api.CodeReviewDiscussionCounter
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import kotlin.jvm.functions.Function3
import runtime.json.JsonBuilderContext

internal object CodeReviewDiscussionCounterSerializer : Function3<CodeReviewDiscussionCounter, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * The expression body's result must be Unit to match the Function3 type argument.
     */
    override fun invoke(value: CodeReviewDiscussionCounter, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = value.jsonify_CodeReviewDiscussionCounter(builder, registry)
}
