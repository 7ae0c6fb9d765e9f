/*
 * Exposes jsonify_ActionExecutionDataContext as a singleton Function3 object, so this serializer
 * can be stored or passed anywhere a function of value, builder and registry is expected.
 */
package circlet.client.api.impl

import circlet.client.api.mc.ActionExecutionDataContext
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object JsonifyActionExecutionDataContext : Function3<ActionExecutionDataContext, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Returns Unit, so the caller gets nothing back beyond what the delegated call does.
     */
    override fun invoke(value: ActionExecutionDataContext, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_ActionExecutionDataContext(value, builder, registry)
}
