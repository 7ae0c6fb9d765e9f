/*
 * A stateless adapter that turns jsonify_MessageAction into an object which can be stored or
 * passed as a three-argument function.
 */
package circlet.client.api.impl

import circlet.client.api.mc.MessageAction
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

@Suppress("PropertyName")
internal object MessageActionSerializer : (MessageAction, JsonBuilderContext,
ExtendableSerializationRegistry) -> Unit {
    /**
     * Forwards the arguments unchanged and in order.
     */
    override operator fun invoke(it: MessageAction, to: JsonBuilderContext,
    registry: ExtendableSerializationRegistry) {
        jsonify_MessageAction(it, to, registry)
    }
}
