/*
 * Makes jsonify_MCMessage callable through an object of Function3 type, which is created once on
 * first access and then shared.
 */
package circlet.client.api.impl

import circlet.client.api.mc.MCMessage
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object MCMessageSerializer : Function3<MCMessage, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Delegates with the arguments in the same order.
     */
    public override operator fun invoke(
        it: MCMessage,
        __builder: JsonBuilderContext,
        __registry: ExtendableSerializationRegistry
    ): Unit = circlet.client.api.impl.jsonify_MCMessage(it, __builder, __registry)
}
