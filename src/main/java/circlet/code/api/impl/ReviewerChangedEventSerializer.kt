package circlet.code.api.impl

import circlet.code.api.ReviewerChangedEvent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * This writes a ReviewerChangedEvent into the builder as JSON and returns
 * Unit.
 */
internal object ReviewerChangedEventSerializer : (ReviewerChangedEvent, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {

    /**
     * Field layout is decided entirely by jsonify_ReviewerChangedEvent; this object only adapts
     * its signature.
     */
    override fun invoke(value: ReviewerChangedEvent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        // The registry is passed on unchanged, so values nested in the event are written by
        // whatever writers it holds.
        value.jsonify_ReviewerChangedEvent(builder, registry)
    }
}
