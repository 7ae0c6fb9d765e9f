/*
 * Wraps jsonify_PublishMessage in a singleton function object, so it can be passed anywhere a
 * three-argument serializer function is expected.
 */
package circlet.client.api.impl

import circlet.client.api.PublishMessage
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object PublishMessageSerializer : (PublishMessage, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Passes all three arguments straight through, in the same order.
     */
    override fun invoke(receiver: PublishMessage, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_PublishMessage(receiver, builder, registry)
}
