/*
 * A view model that holds an editable custom field definition as reactive properties and checks it
 * before saving. The field type is derived from the chosen type option plus the multi-valued flag.
 * When that type changes to a different class, the default and preview values are reset. Turning
 * on required fills an empty default with the type's own default. The secondary constructor loads
 * an existing field, and callers run validate and processBeforeSave before persisting.
 */
package circlet.customFields

import circlet.client.api.TD_MemberProfile
import circlet.client.api.fields.AccessType
import circlet.client.api.fields.CFConstraint
import circlet.client.api.fields.CFType
import circlet.client.api.fields.CFValue
import circlet.client.api.fields.CustomField
import circlet.client.api.fields.EnumValueData
import circlet.client.api.fields.type.BooleanCFType
import circlet.client.api.fields.type.DateCFType
import circlet.client.api.fields.type.DateTimeCFType
import circlet.client.api.fields.type.EnumCFType
import circlet.client.api.fields.type.EnumListCFType
import circlet.client.api.fields.type.IntCFType
import circlet.client.api.fields.type.IntListCFType
import circlet.client.api.fields.type.OpenEnumCFType
import circlet.client.api.fields.type.OpenEnumListCFType
import circlet.client.api.fields.type.PercentageCFType
import circlet.client.api.fields.type.ProfileCFType
import circlet.client.api.fields.type.ProfileListCFType
import circlet.client.api.fields.type.StringCFType
import circlet.client.api.fields.type.StringListCFType
import circlet.client.api.fields.type.TeamCFType
import circlet.client.api.fields.type.UrlCFType
import circlet.platform.api.customFields.ExtendedType
import circlet.platform.client.KCircletClient
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import runtime.reactive.Property
import runtime.reactive.mutableProperty
import runtime.reactive.property.map
import runtime.validation.validationError

class CustomFieldVM(
    val client: KCircletClient,
    val currentProfile: TD_MemberProfile,
    override val lifetime: Lifetime,
    val isTypeEditable: Boolean = true,
    val extendedType: ExtendedType,
    val id: String? = null,
    val customField: CustomField? = null
) : Lifetimed {

    val name = mutableProperty("")

    val description = mutableProperty("")

    val typeOption = mutableProperty<CustomFieldVM.TypeOption>(CustomFieldVM.TypeOption.text)

    val isMultiValuedType = mutableProperty(false)

    /**
     * Starts as the text type's empty value, matching the initial text option with the
     * multi-valued flag off.
     */
    val defaultValue = mutableProperty<CFValue>(StringCFType().emptyValue())

    val livePreviewValue = mutableProperty<CFValue>(StringCFType().emptyValue())

    val constraint = mutableProperty<CFConstraint?>(null)

    val required = mutableProperty(false)

    val access = mutableProperty<AccessType?>(AccessType.PUBLIC)

    /**
     * Edits the enum options; its list of values feeds cfTypeOptions, so the enum entry offered in
     * the picker always carries the current values.
     */
    val enumValuesVm: CustomFieldEnumValuesVM

    /**
     * Non-null only when an existing field that is an open enum is being edited; new fields never
     * get one.
     */
    val openEnumEditVm: CustomFieldOpenEnumEditVM?

    val type: Property<CFType?>

    val cfTypeOptions: Property<List<CustomFieldVM.TypeOption>>

    init {
        // Both helpers receive this view model and the same lifetime, so their subscriptions end
        // together with this one.
        enumValuesVm = CustomFieldEnumValuesVM(client, currentProfile, this, customField, lifetime)
        openEnumEditVm = customField
            ?.let { if (it.isOpenEnum()) CustomFieldOpenEnumEditVM(client, it, this, lifetime) else null }

        // Recomputed whenever either input changes; for example, the number option with the flag
        // on gives IntListCFType, and with the flag off gives IntCFType.
        type = map(
            typeOption,
            isMultiValuedType
        ) { option, isMulti -> CustomFieldVM.TypeOption.toType(option, isMulti) }

        type.forEachWithPrevious(lifetime) { oldType, newType ->
            if (newType == null) return@forEachWithPrevious
            // Only a change of class resets values, so flipping text to multiple (StringCFType to
            // StringListCFType) clears the defaults, while rebuilding EnumCFType with new options
            // keeps them.
            if (oldType == null || oldType::class != newType::class) {
                defaultValue.value = newType.emptyValue()
                livePreviewValue.value = newType.emptyValue()
                // Checkboxes are forced to required, which triggers the required handler below to
                // fill the just-reset empty default with the boolean type's default.
                if (newType is BooleanCFType) required.value = true
            }
        }

        // A required field with an empty default gets the type's default value
        required.forEach(lifetime) {
            if (it && defaultValue.value.isEmpty()) {
                // When there is no type yet, or the type yields no default, the default is left
                // empty.
                type.value?.defaultValue()?.let { v -> defaultValue.value = v }
            }
        }

        // Rebuilt on every change to the enum values, so the closed enum option here is a fresh
        // instance each time; the open enum variant is never offered in this list.
        cfTypeOptions = map(enumValuesVm.enumValues) { enumValues ->
            listOf(
                CustomFieldVM.TypeOption.text,
                CustomFieldVM.TypeOption.number,
                CustomFieldVM.TypeOption.checkbox,
                CustomFieldVM.TypeOption.date,
                CustomFieldVM.TypeOption.dateTime,
                CustomFieldVM.TypeOption.percent,
                CustomFieldVM.TypeOption.enum(enumValues.map { it.enumValue }, false),
                CustomFieldVM.TypeOption.userProfile,
                CustomFieldVM.TypeOption.team,
                CustomFieldVM.TypeOption.link
            )
        }
    }


    /**
     * Null until a type option is chosen.
     */
    fun emptyValue(): CFValue? = type.value?.emptyValue()

    /**
     * Each failing check calls validationError with a message and, for the first two, the name of
     * the offending input; enum checks are delegated to enumValuesVm.
     */
    fun validate() {
        if (name.value.isBlank()) validationError("Please specify a non-empty field name", "name")
        if (type.value == null) validationError("Please specify field type", "field type")
        enumValuesVm.validate()
        if (required.value && defaultValue.value.isEmpty()) {
            validationError("Please specify default value(s) for required column ${name.value}")
        }
        // The constraint sees the default in its input form and reports any problem through the
        // callback, which wraps the message with the field name.
        constraint.value?.validate(defaultValue.value.asInput()) { message ->
            validationError("Please specify valid default value(s) for column ${name.value}: $message")
        }
    }

    /**
     * Lets both helper view models prepare their pending state before the field is persisted.
     */
    fun processBeforeSave() {
        enumValuesVm.processBeforeSave()
        openEnumEditVm?.processBeforeSave()
    }

    override fun toString(): String = "Custom field: {name: $name, type: ${type.value?.displayName}}"

    /**
     * One entry in the type picker; singleValuedType is the type used when the multi-valued flag
     * is off or not allowed.
     */
    sealed class TypeOption(val singleValuedType: CFType, val optionName: String, val description: String?) {

        /**
         * An option with no multi-valued form, so toType ignores the flag.
         */
        class SingleOnly(
            singleType: CFType,
            optionName: String = singleType.displayName,
            description: String? = null
        ) : TypeOption(singleType, optionName, description)

        /**
         * An option that switches to multiValuedType when the flag is on;
         * multiValuedTypeOptionName labels that choice.
         */
        class CanBeMultiple(
            singleType: CFType,
            val multiValuedType: CFType,
            val multiValuedTypeOptionName: String,
            optionName: String = singleType.displayName,
            description: String? = null
        ) : TypeOption(singleType, optionName, description)

        companion object {
            val text = CanBeMultiple(StringCFType(), StringListCFType(), "Multiple values possible")
            val number = CanBeMultiple(IntCFType(), IntListCFType(), "Multiple values possible")
            val checkbox = SingleOnly(BooleanCFType(), description = "(yes / no)")
            val date = SingleOnly(DateCFType())
            val dateTime = SingleOnly(DateTimeCFType())
            val percent = SingleOnly(PercentageCFType())
            val userProfile = CanBeMultiple(ProfileCFType(), ProfileListCFType(), "Multiple values possible")
            val team = SingleOnly(TeamCFType())
            val link = SingleOnly(UrlCFType())

            fun enum(enumValues: List<EnumValueData>?, isOpenEnum: Boolean): CanBeMultiple {
                // A null list of values is treated as empty, so a closed enum with no options can
                // still be built.
                val singleValuedType = if (isOpenEnum) OpenEnumCFType() else EnumCFType(enumValues ?: listOf())
                val multiValuedType =
                    if (isOpenEnum) OpenEnumListCFType() else EnumListCFType(enumValues ?: listOf())
                // Same labels for open and closed enums; only the underlying types differ.
                return CanBeMultiple(singleValuedType, multiValuedType, "Multiple options possible", "Select from options")
            }

            /**
             * The inverse of toType: for example, StringListCFType gives text with true, and an
             * unlisted type is wrapped in a new SingleOnly named after its displayName, with the
             * flag off.
             */
            fun fromType(cfType: CFType): Pair<CustomFieldVM.TypeOption, Boolean> = when (cfType) {
                is StringCFType -> CustomFieldVM.TypeOption.text to false
                is StringListCFType -> CustomFieldVM.TypeOption.text to true

                is IntCFType -> CustomFieldVM.TypeOption.number to false
                is IntListCFType -> CustomFieldVM.TypeOption.number to true

                is DateCFType -> CustomFieldVM.TypeOption.date to false
                is DateTimeCFType -> CustomFieldVM.TypeOption.dateTime to false
                is PercentageCFType -> CustomFieldVM.TypeOption.percent to false

                is BooleanCFType -> CustomFieldVM.TypeOption.checkbox to false

                is EnumCFType -> enum(cfType.values, false) to false
                is EnumListCFType -> enum(cfType.values, false) to true
                // TODO: if open enum contains values (?)
                is OpenEnumCFType -> enum(emptyList(), true) to false
                is OpenEnumListCFType -> enum(emptyList(), true) to true

                is ProfileCFType -> CustomFieldVM.TypeOption.userProfile to false
                is ProfileListCFType -> CustomFieldVM.TypeOption.userProfile to true

                is TeamCFType -> CustomFieldVM.TypeOption.team to false

                is UrlCFType -> CustomFieldVM.TypeOption.link to false

                else -> CustomFieldVM.TypeOption.SingleOnly(cfType) to false
            }

            fun toType(typeOption: CustomFieldVM.TypeOption?, isMultiValuedType: Boolean): CFType? = when (typeOption) {
                is CustomFieldVM.TypeOption.SingleOnly -> typeOption.singleValuedType
                is CustomFieldVM.TypeOption.CanBeMultiple -> if (isMultiValuedType) typeOption.multiValuedType else typeOption.singleValuedType
                // No option means no type, which the type watcher skips and validate reports.
                null -> null
            }
        }
    }


    /**
     * Loads an existing field with type editing turned off; its id, extended type and the field
     * itself go to the primary constructor.
     */
    constructor(
        client: KCircletClient,
        myProfile: TD_MemberProfile,
        lifetime: Lifetime,
        customField: CustomField
    ) : this(client, myProfile, lifetime, false, customField.extendedType, customField.id, customField) {

        name.value = customField.name
        description.value = customField.description.orEmpty()

        run {
            // Sets the option before the flag, so the type watcher may briefly see the
            // single-valued type before the list type.
            val (typeOption, isMultiValuedType) = CustomFieldVM.TypeOption.fromType(customField.type)
            this.typeOption.value = typeOption
            this.isMultiValuedType.value = isMultiValuedType
        }

        constraint.value = customField.constraint
        // Required is set after the type, so for a required field the watcher's reset and the
        // required handler's fill both run before the stored default is applied.
        required.value = customField.required
        access.value = customField.access

        // The default is written last so the resets triggered by the type and required changes
        // above cannot overwrite it; enum fields take their default from the matching helper
        // instead.
        when {
            enumValuesVm.isFixedEnum() -> enumValuesVm.initDefaultValue()
            openEnumEditVm != null -> openEnumEditVm.initDefaultValue()
            else -> defaultValue.value = customField.defaultValue
        }
    }
}
