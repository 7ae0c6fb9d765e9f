/*
 * Acts as a function over a caller-supplied JSON array builder, writing each enum value of the
 * list through jsonify_EnumValueData.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.OpenEnumListCFValue
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

// Pushes every enum value of the list as one JSON array element.
internal class OpenEnumListCFValueJsonifier(private val value: OpenEnumListCFValue, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(builder: JsonArrayBuilderContext) {
        for (data in value.values) {
            builder.pushValue {
                // Elements follow the order of value.values, and an empty values list leaves the
                // array with no elements.
                value {
                    jsonify_EnumValueData(data, this, registry)
                }
            }
        }
    }
}
