/*
 * A singleton adapter: calling it runs jsonify_MenuExtensionDetail on the detail, builder and
 * registry, so that function can act as a stored function value.
 */
package circlet.client.api.impl

import circlet.client.api.mc.MenuExtensionDetail
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

@Suppress("PropertyName")
internal object MenuExtensionDetailSerializer : (MenuExtensionDetail, JsonBuilderContext,
ExtendableSerializationRegistry) -> Unit {
    /**
     * Nothing else happens here.
     */
    override operator fun invoke(it: MenuExtensionDetail, to: JsonBuilderContext,
    registry: ExtendableSerializationRegistry) {
        jsonify_MenuExtensionDetail(it, to, registry)
    }
}
