package circlet.code.api.impl

import circlet.code.api.ReviewCompletionStateChangedEvent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * This writes a ReviewCompletionStateChangedEvent to JSON; the output is
 * left in the builder, not returned.
 */
internal object ReviewCompletionStateChangedEventSerializer : (ReviewCompletionStateChangedEvent, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {

    /**
     * All field output happens in jsonify_ReviewCompletionStateChangedEvent, so format changes
     * belong there.
     */
    override fun invoke(value: ReviewCompletionStateChangedEvent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        // Errors from jsonify_ReviewCompletionStateChangedEvent are not caught here and reach the
        // caller unchanged.
        value.jsonify_ReviewCompletionStateChangedEvent(builder, registry)
    }
}
