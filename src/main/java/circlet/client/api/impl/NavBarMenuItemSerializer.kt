/*
 * Exposes jsonify_NavBarMenuItem as a stateless Function3 object, writing a NavBarMenuItem into
 * the supplied JsonBuilderContext and forwarding the registry argument to that function as it
 * stands.
 */
package circlet.client.api.impl

import circlet.client.api.NavBarMenuItem
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object NavBarMenuItemSerializer : Function3<NavBarMenuItem, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(item: NavBarMenuItem, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_NavBarMenuItem(item, builder, registry)
}
