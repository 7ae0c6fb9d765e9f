/*
 * Exposes jsonify_Open1 as a stateless Function3 object, writing an Open1 into the supplied
 * JsonBuilderContext and forwarding the registry to that function unaltered.
 */
package circlet.client.api.impl

import circlet.client.api.Open1
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object Open1Serializer : Function3<Open1, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(item: Open1, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_Open1(item, builder, registry)
}
