/*
 * Writes one EnumCFValue as a JSON array element by opening an object builder and passing the
 * value, with the outer values writer's registry, to jsonify_EnumCFValue.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class EnumCFFilterValueWriter(val value: circlet.client.api.fields.type.EnumCFValue, val outer: EnumCFFilterValuesWriter, val context: runtime.json.JsonArrayBuilderContext) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(builder: JsonValueBuilderContext) {
        builder.value(object : Function1<JsonBuilderContext, Unit> {
            override fun invoke(builder: JsonBuilderContext) {
                jsonify_EnumCFValue(value, builder, outer.registry)
            }
        })
    }
}
