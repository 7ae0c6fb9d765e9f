/*
 * Exposes jsonify_StringListCFValue as a singleton Function3 object, so the serializer can be
 * passed wherever a function of value, builder and registry is expected.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.StringListCFValue
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object JsonifyStringListCFValue : Function3<StringListCFValue, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Arguments pass straight through to the delegated call.
     */
    override fun invoke(value: StringListCFValue, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_StringListCFValue(value, builder, registry)
}
