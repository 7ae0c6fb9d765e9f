package circlet.code.api.impl

import circlet.code.api.MergeRequestMergedEvent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * This writes a MergeRequestMergedEvent to JSON through the builder and
 * returns Unit.
 */
internal object MergeRequestMergedEventSerializer : (MergeRequestMergedEvent, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {

    /**
     * The registry is forwarded so nested values inside the event use their registered writers.
     */
    override fun invoke(value: MergeRequestMergedEvent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        // Nothing here catches errors, so a failure inside jsonify_MergeRequestMergedEvent goes on
        // to the caller.
        value.jsonify_MergeRequestMergedEvent(builder, registry)
    }
}
