/*
 * Wraps jsonify_ProfileProjectSidebarSettings as an internal singleton implementing Function3 for
 * ProfileProjectSidebarSettings values with a builder and registry.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileProjectSidebarSettings
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ProfileProjectSidebarSettingsSerializer : Function3<ProfileProjectSidebarSettings, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Delegates with arguments unchanged; its Unit return means any output is a side effect, and
     * this object keeps no state.
     */
    override fun invoke(item: ProfileProjectSidebarSettings, jsonBuilder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_ProfileProjectSidebarSettings(item, jsonBuilder, registry)
}
