/*
 * An object of the three-argument function type with no fields, whose only act is calling
 * jsonify_MessageContext with the arguments it receives.
 */
package circlet.client.api.impl

import circlet.client.api.mc.MessageContext
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

@Suppress("PropertyName")
internal object MessageContextSerializer : (MessageContext, JsonBuilderContext,
ExtendableSerializationRegistry) -> Unit {
    /**
     * The order of the arguments is preserved.
     */
    override operator fun invoke(it: MessageContext, to: JsonBuilderContext,
    registry: ExtendableSerializationRegistry) {
        jsonify_MessageContext(it, to, registry)
    }
}
