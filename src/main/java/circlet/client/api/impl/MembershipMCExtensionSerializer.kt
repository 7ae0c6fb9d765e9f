/*
 * Exposes jsonify_MembershipMCExtension as a stateless Function3 object, writing a
 * MembershipMCExtension value into the supplied JsonBuilderContext and forwarding the registry
 * argument to that function as it stands.
 */
package circlet.client.api.impl

import circlet.client.api.MembershipMCExtension
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object MembershipMCExtensionSerializer : Function3<MembershipMCExtension, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(item: MembershipMCExtension, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_MembershipMCExtension(item, builder, registry)
}
