/*
 * Serializes a single EnumValueData as an array element; the nested callback receives the object
 * builder and delegates to jsonify_EnumValueData with the registry taken from the enclosing values
 * writer.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class EnumCFTypeValueWriter(val data: circlet.client.api.fields.EnumValueData, val outer: EnumCFTypeValuesWriter, val context: runtime.json.JsonArrayBuilderContext) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(builder: JsonValueBuilderContext) {
        builder.value(object : Function1<JsonBuilderContext, Unit> {
            override fun invoke(builder: JsonBuilderContext) {
                jsonify_EnumValueData(data, builder, outer.registry)
            }
        })
    }
}
