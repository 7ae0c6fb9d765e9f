/*
 * Wraps jsonify_TD_MemberProfile in a singleton Function3, registered as serializer687 for
 * TD_MemberProfile.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object RegisterTDMemberProfileSerializer : Function3<TD_MemberProfile, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Forwards its three arguments unchanged and in order, and returns Unit without extra steps.
     */
    public override fun invoke(
        receiver: TD_MemberProfile,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ): Unit = jsonify_TD_MemberProfile(receiver, builder, registry)
}
