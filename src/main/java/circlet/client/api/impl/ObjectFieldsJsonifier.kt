/*
 * Acts as a function over a caller-supplied JSON array builder, turning an object type's fields
 * into array elements through jsonify_HA_Field.
 */
package circlet.client.api.impl

import circlet.platform.api.httpApi.HA_Type
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

// Pushes every field of the object type as one JSON array element.
internal class ObjectFieldsJsonifier(private val obj : HA_Type.Object, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(builder: JsonArrayBuilderContext) {
        for (field in obj.fields) {
            // Elements follow the order of obj.fields, and an empty field list leaves the array
            // empty.
            builder.pushValue {
                value {
                    jsonify_HA_Field(field, this, registry)
                }
            }
        }
    }
}
