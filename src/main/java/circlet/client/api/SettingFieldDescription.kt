/*
 * Serializable setting field description, turned into a SettingField from its default entry's
 * selector and value.
 */
package circlet.client.api

import circlet.common.settings.SettingField
import circlet.common.settings.makeField
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class SettingFieldDescription(
    val defaultEntry: Setting,
    val description: String,
    val checkbox: Boolean
) {
    /**
     * A null result is skipped by SerializableDescriptor.
     */
    fun toSettingField(): SettingField<*>? = makeField(defaultEntry.selector, defaultEntry.value, description, checkbox)
}
