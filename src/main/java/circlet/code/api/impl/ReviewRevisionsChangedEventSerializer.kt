package circlet.code.api.impl

import circlet.code.api.ReviewRevisionsChangedEvent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * This writes a ReviewRevisionsChangedEvent to JSON through the builder
 * and returns Unit.
 */
internal object ReviewRevisionsChangedEventSerializer : (ReviewRevisionsChangedEvent, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {

    /**
     * The registry is forwarded so nested values inside the event use their registered writers.
     */
    override fun invoke(value: ReviewRevisionsChangedEvent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        // The event writes itself into the given builder and returns nothing, so where its fields
        // land is set by the caller's builder.
        value.jsonify_ReviewRevisionsChangedEvent(builder, registry)
    }
}
