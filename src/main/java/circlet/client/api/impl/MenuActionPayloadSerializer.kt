/*
 * Wraps jsonify_MenuActionPayload as an object of the three-argument function type with no fields,
 * so it can be passed around as a value.
 */
package circlet.client.api.impl

import circlet.client.api.mc.MenuActionPayload
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

@Suppress("PropertyName")
internal object MenuActionPayloadSerializer : (MenuActionPayload, JsonBuilderContext,
ExtendableSerializationRegistry) -> Unit {
    /**
     * Delegates to the callee as is.
     */
    override operator fun invoke(it: MenuActionPayload, to: JsonBuilderContext,
    registry: ExtendableSerializationRegistry) {
        jsonify_MenuActionPayload(it, to, registry)
    }
}
