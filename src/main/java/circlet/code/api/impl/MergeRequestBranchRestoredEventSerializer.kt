package circlet.code.api.impl

import circlet.code.api.MergeRequestBranchRestoredEvent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * This writes a MergeRequestBranchRestoredEvent to JSON; the output is
 * left in the builder, not returned.
 */
internal object MergeRequestBranchRestoredEventSerializer : (MergeRequestBranchRestoredEvent, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {

    /**
     * All field output happens in jsonify_MergeRequestBranchRestoredEvent, so changes to the
     * format belong there.
     */
    override fun invoke(value: MergeRequestBranchRestoredEvent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        // It holds no state, so the one object instance can serve every call, including concurrent
        // ones.
        value.jsonify_MergeRequestBranchRestoredEvent(builder, registry)
    }
}
