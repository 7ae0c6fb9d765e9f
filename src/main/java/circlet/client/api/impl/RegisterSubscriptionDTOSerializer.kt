/*
 * Wraps jsonify_SubscriptionDTO in a singleton Function3, registered as serializer680 for
 * SubscriptionDTO.
 */
package circlet.client.api.impl

import circlet.client.api.SubscriptionDTO
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object RegisterSubscriptionDTOSerializer : Function3<SubscriptionDTO, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Forwards receiver, builder and registry unchanged and returns Unit, with no extra steps.
     */
    public override fun invoke(
        receiver: SubscriptionDTO,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ): Unit = jsonify_SubscriptionDTO(receiver, builder, registry)
}
