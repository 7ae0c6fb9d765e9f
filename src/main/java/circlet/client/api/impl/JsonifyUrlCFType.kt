/*
 * Exposes jsonify_UrlCFType as a singleton Function3 object, so the serializer can be handed
 * around as one shared function value.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.UrlCFType
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object JsonifyUrlCFType : Function3<UrlCFType, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Arguments pass straight through unchanged.
     */
    override fun invoke(value: UrlCFType, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_UrlCFType(value, builder, registry)
}
