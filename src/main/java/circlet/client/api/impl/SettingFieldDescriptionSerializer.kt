/*
 * Wraps jsonify_SettingFieldDescription in a singleton function object that takes the description,
 * a JSON builder and the serialization registry.
 */
package circlet.client.api.impl

import circlet.client.api.SettingFieldDescription
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object SettingFieldDescriptionSerializer : (SettingFieldDescription, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Delegates only, so the value is written exactly as jsonify_SettingFieldDescription writes
     * it.
     */
    override fun invoke(receiver: SettingFieldDescription, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_SettingFieldDescription(receiver, builder, registry)
}
