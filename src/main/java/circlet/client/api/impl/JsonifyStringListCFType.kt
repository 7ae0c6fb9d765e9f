/*
 * Exposes jsonify_StringListCFType as a singleton Function3 object, so the serializer can be
 * passed wherever a function of value, builder and registry is expected.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.StringListCFType
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object JsonifyStringListCFType : Function3<StringListCFType, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Arguments pass straight through to the delegated call.
     */
    override fun invoke(value: StringListCFType, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_StringListCFType(value, builder, registry)
}
