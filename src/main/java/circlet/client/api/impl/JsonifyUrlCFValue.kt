/*
 * Exposes jsonify_UrlCFValue as a singleton Function3 object, so the serializer can be handed
 * around as one shared function value.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.UrlCFValue
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object JsonifyUrlCFValue : Function3<UrlCFValue, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Arguments pass straight through to the delegated call.
     */
    override fun invoke(value: UrlCFValue, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_UrlCFValue(value, builder, registry)
}
