/*
 * Serializes one IntCFValue as a JSON array element by giving the value context a local builder
 * that calls jsonify_IntCFValue with the registry of the enclosing IntCFFilterValuesJson.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.IntCFValue
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class IntCFValueValue(val value: IntCFValue, val outer: IntCFFilterValuesJson, val receiver: JsonArrayBuilderContext) : (JsonValueBuilderContext) -> Unit {
    override operator fun invoke(pushValue: JsonValueBuilderContext) {
        // Captures value and outer, so serialization is deferred until the value context invokes
        // this builder.
        class IntCFValueBuilder : (JsonBuilderContext) -> Unit {
            override operator fun invoke(builder: JsonBuilderContext) {
                jsonify_IntCFValue(value, builder, outer.registry)
            }
        }
        pushValue.value(IntCFValueBuilder())
    }
}
