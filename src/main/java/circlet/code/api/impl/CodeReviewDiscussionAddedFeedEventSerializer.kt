/*
 * Singleton Function3 that serializes a CodeReviewDiscussionAddedFeedEvent by forwarding it to its
 * jsonify_CodeReviewDiscussionAddedFeedEvent extension.
 */
package circlet.code.api.impl

import circlet.code.api.CodeReviewDiscussionAddedFeedEvent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import kotlin.jvm.functions.Function3
import runtime.json.JsonBuilderContext

internal object CodeReviewDiscussionAddedFeedEventSerializer : Function3<CodeReviewDiscussionAddedFeedEvent, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * The object holds no fields of its own, and every call just passes its three arguments on.
     */
    override fun invoke(value: CodeReviewDiscussionAddedFeedEvent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = value.jsonify_CodeReviewDiscussionAddedFeedEvent(builder, registry)
}
