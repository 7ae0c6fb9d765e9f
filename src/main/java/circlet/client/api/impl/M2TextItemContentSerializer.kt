/*
 * Exposes jsonify_M2TextItemContent as a stateless Function3 object, writing an M2TextItemContent
 * into the supplied JsonBuilderContext and forwarding the registry argument to that function as it
 * stands.
 */
package circlet.client.api.impl

import circlet.client.api.M2TextItemContent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object M2TextItemContentSerializer : Function3<M2TextItemContent, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(item: M2TextItemContent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_M2TextItemContent(item, builder, registry)
}
