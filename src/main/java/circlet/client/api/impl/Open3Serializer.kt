/*
 * Exposes jsonify_Open3 as a stateless Function3 object for the nested Open.Open3 type, writing it
 * into the supplied JsonBuilderContext with the registry forwarded.
 */
package circlet.client.api.impl

import circlet.client.api.Open
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object Open3Serializer : Function3<Open.Open3, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(item: Open.Open3, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_Open3(item, builder, registry)
}
