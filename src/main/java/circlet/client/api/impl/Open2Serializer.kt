/*
 * Exposes jsonify_Open2 as a stateless Function3 object, writing an Open2 into the supplied
 * JsonBuilderContext and forwarding the registry to that function unaltered.
 */
package circlet.client.api.impl

import circlet.client.api.Open2
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object Open2Serializer : Function3<Open2, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(item: Open2, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_Open2(item, builder, registry)
}
