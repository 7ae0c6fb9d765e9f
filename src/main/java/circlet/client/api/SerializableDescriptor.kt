/*
 * Serializable settings tree that rebuilds a SettingsDescriptor, converting field descriptions and
 * recursing into nested groups.
 */
package circlet.client.api

import circlet.common.settings.SettingField
import circlet.common.settings.SettingsDescriptor
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class SerializableDescriptor(
    val name: String,
    val description: String,
    val fields: List<SettingFieldDescription>,
    val groups: List<SerializableDescriptor>,
    val featureFlag: String?
) {
    fun toSettingsDescriptor(parent: String? = null): SettingsDescriptor {
        val result = object : SettingsDescriptor(name, parent, description, featureFlag) {
            override val fields = mutableListOf<SettingField<*>>()
            override val groups = mutableListOf<SettingsDescriptor>()
        }
        // Descriptions whose toSettingField returns null are dropped, so the result can have fewer
        // fields than the source.
        fields.mapNotNull { it.toSettingField() }.forEach { result.fields.add(it) }
        // Each child group gets this descriptor's selector as its parent, so nesting is kept in
        // the rebuilt tree.
        groups.forEach { group -> result.groups.add(group.toSettingsDescriptor(result.selector)) }
        return result
    }
}
