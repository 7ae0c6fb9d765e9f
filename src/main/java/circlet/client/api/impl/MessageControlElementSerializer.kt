/*
 * Adapts jsonify_MessageControlElement to a function-type singleton, so it can be held and invoked
 * like a lambda.
 */
package circlet.client.api.impl

import circlet.client.api.mc.MessageControlElement
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

@Suppress("PropertyName")
internal object MessageControlElementSerializer : (MessageControlElement, JsonBuilderContext,
ExtendableSerializationRegistry) -> Unit {
    /**
     * The element, builder and registry pass through untouched.
     */
    override operator fun invoke(it: MessageControlElement, to: JsonBuilderContext,
    registry: ExtendableSerializationRegistry) {
        jsonify_MessageControlElement(it, to, registry)
    }
}
