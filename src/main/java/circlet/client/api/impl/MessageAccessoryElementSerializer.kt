/*
 * An object of function type whose invoke calls jsonify_MessageAccessoryElement with exactly the
 * arguments given. One instance is created lazily and shared.
 */
package circlet.client.api.impl

import circlet.client.api.mc.MessageAccessoryElement
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

@Suppress("PropertyName")
internal object MessageAccessoryElementSerializer : (MessageAccessoryElement, JsonBuilderContext,
ExtendableSerializationRegistry) -> Unit {
    /**
     * The parameters are non-null, so Kotlin callers cannot pass null.
     */
    override operator fun invoke(it: MessageAccessoryElement, to: JsonBuilderContext,
    registry: ExtendableSerializationRegistry) {
        jsonify_MessageAccessoryElement(it, to, registry)
    }
}
