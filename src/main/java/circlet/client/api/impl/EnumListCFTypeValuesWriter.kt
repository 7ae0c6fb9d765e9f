/*
 * Fills a JSON array with the enum values of an EnumListCFType, one element per value. Each
 * element is serialized by jsonify_EnumValueData using the registry the writer was built with.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.EnumListCFType
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

private class EnumListCFTypeValuesWriter(
    private val type: EnumListCFType,
    private val registry: ExtendableSerializationRegistry,
) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        for (it in type.values) {
            // Each value gets its own array element, written in the order type.values yields them;
            // an empty list leaves the array empty.
            receiver.pushValue { val valueContext = this;
                valueContext.value { val builder = this; jsonify_EnumValueData(it, builder, registry) }
            }
        }
    }
}
