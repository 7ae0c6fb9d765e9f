/*
 * Exposes jsonify_OpenRefData as a stateless Function3 object, writing an OpenRefData into the
 * supplied JsonBuilderContext and forwarding the registry to that function unaltered.
 */
package circlet.client.api.impl

import circlet.client.api.OpenRefData
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object OpenRefDataSerializer : Function3<OpenRefData, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(item: OpenRefData, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_OpenRefData(item, builder, registry)
}
