/*
 * Fills a JSON array with a StringCFFilter's values, one element per value in list order, each
 * written by the StringCFValue serializer; an empty values list pushes nothing.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.StringCFFilter
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

private class StringCFFilterValuesWriter(private val filter: StringCFFilter, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        filter.values.forEach { value ->
            receiver.pushValue {
                value {
                    jsonify_StringCFValue(value, this, registry)
                }
            }
        }
    }
}
