/*
 * Exposes jsonify_StringCFValue as a singleton Function3 object, so this serializer is one shared
 * function value rather than a reference built at each use.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.StringCFValue
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object JsonifyStringCFValue : Function3<StringCFValue, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Arguments pass straight through to the delegated call.
     */
    override fun invoke(value: StringCFValue, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_StringCFValue(value, builder, registry)
}
