/*
 * Exposes jsonify_RepositoryMenuActionContext as a Function3 singleton that takes the menu action
 * context, the JSON builder and the serialization registry, in that order.
 */
package circlet.client.api.impl

import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object RepositoryMenuActionContextSerializer : Function3<circlet.client.api.mc.RepositoryMenuActionContext, runtime.json.JsonBuilderContext, circlet.platform.api.serialization.ExtendableSerializationRegistry, Unit> {
    override fun invoke(p1: circlet.client.api.mc.RepositoryMenuActionContext, p2: JsonBuilderContext, p3: ExtendableSerializationRegistry) {
        // Returns the delegate's Unit result and passes the arguments unchanged.
        return jsonify_RepositoryMenuActionContext(p1, p2, p3)
    }
}
