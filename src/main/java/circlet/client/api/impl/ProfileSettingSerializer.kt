/*
 * Adapts jsonify_ProfileSetting into a singleton three-argument function value for ProfileSetting
 * items.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileSetting
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ProfileSettingSerializer : Function3<ProfileSetting, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Passes all arguments through unchanged; the object holds no state, so one shared instance is
     * reused.
     */
    override fun invoke(item: ProfileSetting, jsonBuilder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_ProfileSetting(item, jsonBuilder, registry)
}
