package circlet.code.api.impl

import circlet.code.api.ReviewTitleChangedEvent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * This writes a ReviewTitleChangedEvent to JSON through the builder and
 * returns Unit.
 */
internal object ReviewTitleChangedEventSerializer : (ReviewTitleChangedEvent, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {

    /**
     * The registry is forwarded so nested values inside the event use their registered writers.
     */
    override fun invoke(value: ReviewTitleChangedEvent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        // Nothing is returned: the event's fields go straight into the caller's builder, at
        // whatever position that builder has reached.
        value.jsonify_ReviewTitleChangedEvent(builder, registry)
    }
}
