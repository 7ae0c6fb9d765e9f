/*
 * Exposes jsonify_MessageHitDetails as a stateless Function3 object, writing a MessageHitDetails
 * value into the supplied JsonBuilderContext and forwarding the registry argument to that function
 * as it stands.
 */
package circlet.client.api.impl

import circlet.client.api.MessageHitDetails
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object MessageHitDetailsSerializer : Function3<MessageHitDetails, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(item: MessageHitDetails, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_MessageHitDetails(item, builder, registry)
}
