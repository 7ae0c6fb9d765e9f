package circlet.common.settings

/**
 * A named group of settings, nested under its parent's selector; its fields' selectors are its
 * own selector followed by the field name.
 */
abstract class SettingsDescriptor(
    val ownName: String,
    parent: String?,
    val description: String = "",
    val featureFlag: String? = null
) {
    /**
     * For example, parent "chat" and ownName "sound" give "chat.sound"; a field named "volume"
     * then gets "chat.sound.volume".
     */
    val selector: String = if (parent != null) "$parent.$ownName" else ownName

    private val ownFields = mutableListOf<SettingField<*>>()
    private val ownGroups = mutableListOf<SettingsDescriptor>()

    open val fields: List<SettingField<*>> get() = ownFields
    open val groups: List<SettingsDescriptor> get() = ownGroups

    /**
     * The fields of this descriptor and of all its groups, depth first.
     */
    val allFields: List<SettingField<*>> get() = fields + groups.flatMap { it.allFields }

    /**
     * Registers the field as a side effect; calling this twice with one name adds two fields with
     * the same selector.
     */
    fun <T> field(name: String, default: T, description: String, checkbox: Boolean = true): SettingField<T> =
        SettingField("$selector.$name", default, description, checkbox).also { ownFields.add(it) }

    /**
     * The group's selector is not changed here; it comes from the parent given to the group's own
     * constructor.
     */
    fun group(descriptor: SettingsDescriptor) {
        ownGroups.add(descriptor)
    }
}
