package circlet.code.api.impl

import circlet.code.api.MergeRequestRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * This writes a MergeRequestRecord into the builder as JSON and returns
 * Unit.
 */
internal object MergeRequestRecordSerializer : (MergeRequestRecord, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {

    /**
     * Field layout is decided entirely by jsonify_MergeRequestRecord; this object only adapts its
     * signature.
     */
    override fun invoke(value: MergeRequestRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        // It can be passed as a plain three-argument function wherever a MergeRequestRecord writer
        // is expected.
        value.jsonify_MergeRequestRecord(builder, registry)
    }
}
