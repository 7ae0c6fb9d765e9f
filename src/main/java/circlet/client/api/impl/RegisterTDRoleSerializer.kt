/*
 * Wraps jsonify_TD_Role in a singleton Function3, registered as serializer689 for TD_Role.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Role
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object RegisterTDRoleSerializer : Function3<TD_Role, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Forwards its three arguments unchanged and in order, and returns Unit.
     */
    public override fun invoke(
        receiver: TD_Role,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ): Unit = jsonify_TD_Role(receiver, builder, registry)
}
