package circlet.code.api.impl

import circlet.code.api.ReviewBranchTrackEvent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * This writes a ReviewBranchTrackEvent into the builder as JSON and
 * returns Unit.
 */
internal object ReviewBranchTrackEventSerializer : (ReviewBranchTrackEvent, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {

    /**
     * Field layout is decided entirely by jsonify_ReviewBranchTrackEvent; this object only adapts
     * its signature.
     */
    override fun invoke(value: ReviewBranchTrackEvent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        // The object has no fields, so concurrent calls share nothing through it.
        value.jsonify_ReviewBranchTrackEvent(builder, registry)
    }
}
