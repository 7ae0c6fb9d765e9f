/*
 * Wraps jsonify_TD_Membership in a singleton Function3, registered as serializer688 for
 * TD_Membership.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Membership
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object RegisterTDMembershipSerializer : Function3<TD_Membership, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Passes receiver, builder and registry through in order and adds no logic.
     */
    public override fun invoke(
        receiver: TD_Membership,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ): Unit = jsonify_TD_Membership(receiver, builder, registry)
}
