/*
 * Exposes jsonify_MenuExtensions through one shared object of function type. The object has no
 * fields, so calls cannot affect each other through it.
 */
package circlet.client.api.impl

import circlet.client.api.mc.MenuExtensions
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

@Suppress("PropertyName")
internal object MenuExtensionsSerializer : (MenuExtensions, JsonBuilderContext,
ExtendableSerializationRegistry) -> Unit {
    /**
     * The arguments are forwarded in order.
     */
    override operator fun invoke(it: MenuExtensions, to: JsonBuilderContext,
    registry: ExtendableSerializationRegistry) {
        jsonify_MenuExtensions(it, to, registry)
    }
}
