package circlet.code.api.impl

import circlet.code.api.ReviewStateChangedEvent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * This writes a ReviewStateChangedEvent to JSON through the builder and
 * returns Unit.
 */
internal object ReviewStateChangedEventSerializer : (ReviewStateChangedEvent, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {

    /**
     * The registry is forwarded so nested values inside the event use their registered writers.
     */
    override fun invoke(value: ReviewStateChangedEvent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        // This object only adapts the event's own writer to a three-argument function type; the
        // builder receives the output directly.
        value.jsonify_ReviewStateChangedEvent(builder, registry)
    }
}
