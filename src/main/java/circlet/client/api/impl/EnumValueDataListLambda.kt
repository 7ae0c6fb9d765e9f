/*
 * Writes a list of EnumValueData into a JSON array builder, one element per item, each filled by
 * jsonify_EnumValueData with the shared registry.
 */
package circlet.client.api.impl

import circlet.client.api.fields.EnumValueData
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

private class EnumValueDataListLambda(private val list: List<EnumValueData>, private val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(array: JsonArrayBuilderContext) {
        // Items are pushed in list order, and an empty list pushes nothing.
        list.forEach { item ->
            array.pushValue {
                value {
                    jsonify_EnumValueData(item, this, registry)
                }
            }
        }
    }
}
