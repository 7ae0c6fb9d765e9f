package circlet.code.api.impl

import circlet.code.api.MergeRequestBranchRestoredEvent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Despite the class name, this writes a MergeRequestBranchRestoredEvent to JSON; the output is
 * left in the builder, not returned.
 */
internal object RegisterDeserializers63 : (MergeRequestBranchRestoredEvent, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {

    /**
     * All field output happens in jsonify_MergeRequestBranchRestoredEvent, so changes to the
     * format belong there.
     */
    override fun invoke(value: MergeRequestBranchRestoredEvent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        value.jsonify_MergeRequestBranchRestoredEvent(builder, registry)
    }
}
