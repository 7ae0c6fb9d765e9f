/*
 * Presents jsonify_MCAction as a reusable Function3 object that takes an MCAction, a builder and a
 * registry.
 */
package circlet.client.api.impl

import circlet.client.api.mc.MCAction
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object MCActionSerializer : Function3<MCAction, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * It has an expression body, so the Unit result of the call is returned directly.
     */
    public override operator fun invoke(
        it: MCAction,
        __builder: JsonBuilderContext,
        __registry: ExtendableSerializationRegistry
    ): Unit = circlet.client.api.impl.jsonify_MCAction(it, __builder, __registry)
}
