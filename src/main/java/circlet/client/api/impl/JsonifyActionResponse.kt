/*
 * Exposes jsonify_ActionResponse as a singleton Function3 object, so the response serializer can
 * be passed as a value taking builder and registry.
 */
package circlet.client.api.impl

import circlet.client.api.mc.ActionResponse
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object JsonifyActionResponse : Function3<ActionResponse, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Arguments pass straight through to the delegated call.
     */
    override fun invoke(value: ActionResponse, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_ActionResponse(value, builder, registry)
}
