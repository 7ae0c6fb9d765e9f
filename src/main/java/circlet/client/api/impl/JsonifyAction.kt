/*
 * Exposes jsonify_Action as a singleton Function3 object, so the Action serializer can be handed
 * around as one reusable function value.
 */
package circlet.client.api.impl

import circlet.client.api.mc.Action
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object JsonifyAction : Function3<Action, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * All three arguments are forwarded unchanged and in the same order.
     */
    override fun invoke(value: Action, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_Action(value, builder, registry)
}
