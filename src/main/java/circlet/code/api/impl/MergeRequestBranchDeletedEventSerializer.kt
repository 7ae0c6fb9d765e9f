package circlet.code.api.impl

import circlet.code.api.MergeRequestBranchDeletedEvent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * This writes a MergeRequestBranchDeletedEvent to JSON; the output is left
 * in the builder, not returned.
 */
internal object MergeRequestBranchDeletedEventSerializer : (MergeRequestBranchDeletedEvent, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {

    /**
     * All field output happens in jsonify_MergeRequestBranchDeletedEvent, so changes to the format
     * belong there.
     */
    override fun invoke(value: MergeRequestBranchDeletedEvent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        // One stateless object is enough, because invoke keeps nothing between calls and the
        // object has no fields.
        value.jsonify_MergeRequestBranchDeletedEvent(builder, registry)
    }
}
