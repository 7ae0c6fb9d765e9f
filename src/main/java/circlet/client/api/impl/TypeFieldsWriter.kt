package circlet.client.api.impl

import circlet.platform.api.httpApi.HA_Type
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

// Pushes every field of an object type as an element of the JSON array.
internal class TypeFieldsWriter(val type: HA_Type, val registry: ExtendableSerializationRegistry) :
    (runtime.json.JsonArrayBuilderContext) -> kotlin.Unit {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        // The cast throws ClassCastException unless the type is HA_Type.Object, so callers must
        // only use this writer for object types.
        for (it in (type as HA_Type.Object).fields) {
            receiver.pushValue {
                value {
                    // Fields come out in declaration order, one object per field.
                    jsonify_HA_Field(it, 
                        this, registry
                    )
                }
            }
        }
    }
}
