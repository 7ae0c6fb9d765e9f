/*
 * Fills a JSON array with the values held by an EnumListCFValue, one element per value. Each
 * element is written through jsonify_EnumValueData with the registry passed in at construction.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.EnumListCFValue
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

private class EnumListCFValueValuesWriter(
    private val value: EnumListCFValue,
    private val registry: ExtendableSerializationRegistry,
) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        for (it in value.values) {
            // The values keep their order from value.values, and the serializer works on the
            // builder that the value block supplies for that element.
            receiver.pushValue { val valueContext = this;
                valueContext.value { val builder = this; jsonify_EnumValueData(it, builder, registry) }
            }
        }
    }
}
