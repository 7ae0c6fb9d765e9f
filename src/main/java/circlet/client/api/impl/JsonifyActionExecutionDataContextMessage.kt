/*
 * Exposes jsonify_ActionExecutionDataContextMessage as a singleton Function3 object, giving a
 * single shared function value for serializing these messages with a builder and registry.
 */
package circlet.client.api.impl

import circlet.client.api.mc.ActionExecutionDataContextMessage
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object JsonifyActionExecutionDataContextMessage : Function3<ActionExecutionDataContextMessage, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Pure delegation: it holds no state, so concurrent callers share the one instance.
     */
    override fun invoke(value: ActionExecutionDataContextMessage, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_ActionExecutionDataContextMessage(value, builder, registry)
}
