/*
 * A singleton of function type that delegates to jsonify_MessageButton, giving that function one
 * reusable object instance.
 */
package circlet.client.api.impl

import circlet.client.api.mc.MessageButton
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

@Suppress("PropertyName")
internal object MessageButtonSerializer : (MessageButton, JsonBuilderContext,
ExtendableSerializationRegistry) -> Unit {
    /**
     * There are no checks here, so failures surface from the callee.
     */
    override operator fun invoke(it: MessageButton, to: JsonBuilderContext,
    registry: ExtendableSerializationRegistry) {
        jsonify_MessageButton(it, to, registry)
    }
}
