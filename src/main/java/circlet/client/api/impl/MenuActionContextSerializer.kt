package circlet.client.api.impl

import circlet.client.api.mc.MenuActionContext
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * This writes a MenuActionContext into JSON; one stateless
 * instance can be registered and reused.
 */
@Suppress("PropertyName")
internal object MenuActionContextSerializer : (MenuActionContext, JsonBuilderContext,
ExtendableSerializationRegistry) -> Unit {
    /**
     * Output goes into the caller's builder context, so the caller decides where in the document
     * this value lands.
     */
    override operator fun invoke(it: MenuActionContext, to: JsonBuilderContext,
    registry: ExtendableSerializationRegistry) {
        // The registry is passed through so that values nested in the context use the writers
        // registered for their types.
        jsonify_MenuActionContext(it, to, registry)
    }
}
