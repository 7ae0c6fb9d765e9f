/*
 * View model behind the option editor of an enum custom field. enumValues holds the editable rows;
 * a binding in init pushes them, together with the open flag, into the parent CustomFieldVM's
 * typeOption, and enumValuesFilteredSorted derives the visible list from the text and author
 * filters. Edits to an option's text and removals are mirrored into the parent's defaultValue and
 * livePreviewValue. Removing a saved option only marks its id in idsOfRemovedValues;
 * processBeforeSave does the actual removal of marked and blank rows.
 */
package circlet.customFields

import circlet.client.api.CUserPrincipalDetails
import circlet.client.api.TD_MemberProfile
import circlet.client.api.englishFullName
import circlet.client.api.fields.CFEnumValuesModification
import circlet.client.api.fields.CustomField
import circlet.client.api.fields.EnumValueData
import circlet.client.api.fields.EnumValueOrdering
import circlet.client.api.fields.type.EnumCFType
import circlet.client.api.fields.type.EnumCFValue
import circlet.client.api.fields.type.EnumListCFType
import circlet.client.api.fields.type.EnumListCFValue
import circlet.client.api.fields.type.OpenEnumCFType
import circlet.client.api.fields.type.OpenEnumListCFType
import circlet.client.api.fields.type.enumCFTag
import circlet.platform.client.KCircletClient
import circlet.platform.client.resolve
import libraries.collections.replaceAt
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.priratia.KLogger
import libraries.priratia.KLoggers
import runtime.batch.Batch
import runtime.batch.BatchInfo
import runtime.matchers.ClientMatcher
import runtime.reactive.CellMutableProperty
import runtime.reactive.MutableProperty
import runtime.reactive.bind
import runtime.reactive.combineLatest
import runtime.reactive.fire
import runtime.reactive.live
import runtime.reactive.mutableProperty
import runtime.reactive.property.map
import runtime.reactive.refComparable
import runtime.validation.validationError

private val log: KLogger = KLoggers.logger(CustomFieldEnumValuesVM::class)

class CustomFieldEnumValuesVM(
    val client: KCircletClient,
    val profile: TD_MemberProfile,
    val customFieldVm: CustomFieldVM,
    val customField: CustomField?,
    override val lifetime: Lifetime
) : Lifetimed {
    val isOpenEnum: MutableProperty<Boolean> = mutableProperty(customField.isOpenEnum())
    val enumValues: MutableProperty<List<EnumValueWrapper>> = mutableProperty(
        when {
            // A brand-new field starts with one empty row to type into; an existing field gets
            // rows only when its type carries enumCFTag.
            customField == null -> listOf(newEnumValue())
            customField.type.tag == enumCFTag -> customField.type.enumValues?.toWrappers() ?: listOf()
            else -> listOf()
        }
    )
    val addedByFilter: CellMutableProperty<TD_MemberProfile?> = CellMutableProperty.createMutable(null)
    val enumValueFilter: CellMutableProperty<String> = CellMutableProperty.createMutable("")
    val ordering: MutableProperty<EnumValueOrdering> = mutableProperty(EnumValueOrdering.NAME_ASC)

    init {
        // Reruns on every change to the rows or the open flag. An open enum passes null values to
        // TypeOption.enum, so its options are not kept in the type; openEnumValuesModification
        // exposes them instead.
        bind(combineLatest(enumValues, isOpenEnum)) {
            if (!isEnum()) return@bind
            val typeEnumValues = if (isOpenEnum.value) null else enumValues.value.toEnumValues()
            val newTypeOption = CustomFieldVM.TypeOption.enum(typeEnumValues, isOpenEnum.value)
            customFieldVm.typeOption.value = newTypeOption
        }
    }

    // Recomputes when the rows or either filter change; for a field not yet saved, rows are
    // returned unfiltered and in insertion order.
    val enumValuesFilteredSorted = map(
        enumValues,
        enumValueFilter,
        addedByFilter
    ) { enumValues, enumFilter, profileFilter ->
        if (customField == null) return@map enumValues

        val searchTextFiltered = if (enumFilter.isBlank()) enumValues else enumValues.filter {
            it.enumValue.value.contains(enumFilter, ignoreCase = true)
        }

        val addedByFiltered = if (profileFilter != null) {
            searchTextFiltered.filter { enumValueWrapper ->
                val enumValue = enumValueWrapper.enumValue
                val matchByAuthor = enumValueWrapper.profileMatches(profileFilter)
                // Rows without an id also count as added by the current user, so filtering by
                // oneself shows them too.
                val addedByCurrentProfile = enumValue.id == null && profileFilter.id == profile.id
                matchByAuthor || addedByCurrentProfile
            }
        } else searchTextFiltered

        // Sorts by id with null ids last, e.g. ids b, null, a come out as a, b, null.
        addedByFiltered.sortedWith(compareBy(nullsLast()) { it.enumValue.id })
    }

    // Rebuilds the default from the current rows by matching option text, not id, so a default
    // whose text no longer exists becomes an empty EnumCFValue or is left out of the list. Does
    // nothing unless both a field and a type option exist.
    fun initDefaultValue() {
        val typeOption = customFieldVm.typeOption.value
        val enumValues = enumValues.value
        if (customField != null && typeOption != null) {
            when (val defaultValue = customField.defaultValue) {
                is EnumCFValue -> {
                    val newValue = enumValues
                        .firstOrNull { it.enumValue.value == defaultValue.value?.value }
                        ?.enumValue
                    customFieldVm.defaultValue.value = EnumCFValue(newValue)
                }
                is EnumListCFValue -> {
                    val valuesFiltered = enumValues.filter { enumValue ->
                        defaultValue.values.map { it.value }.contains(enumValue.enumValue.value)
                    }
                    customFieldVm.defaultValue.value = EnumListCFValue(valuesFiltered.map { it.enumValue })
                }
            }
        }
    }

    private fun EnumValueWrapper.profileMatches(profileFilter: TD_MemberProfile): Boolean =
        (enumValue.principal as? CUserPrincipalDetails)?.user?.id == profileFilter.id

    // Reordering is off while an author filter is set or the search text is non-blank, since the
    // visible list is then only part of the rows.
    val reorderingDisabled: Boolean
        get() = addedByFilter.live != null || !enumValueFilter.live.isBlank()

    // Pages the distinct authors of the current rows. The offset is a number in text form (missing
    // or non-numeric means 0), the next offset is skip plus batch size, and the total counts all
    // authors before the matcher filters them. Example: 5 authors, all matching, offset "2", size
    // 2 gives authors 3 and 4, next offset "4", total 5.
    fun enumValuesAuthors(matcher: ClientMatcher, batchInfo: BatchInfo): Batch<TD_MemberProfile> {
        val skip = batchInfo.offset?.toIntOrNull() ?: 0
        val profiles = enumValues.value
            .mapNotNull { it.enumValue.principal as? CUserPrincipalDetails }
            .map { it.user }
            .distinct()
            .map { it.resolve() }
        val batch = profiles
            .filter { profile -> matcher.match(profile.englishFullName()) }
            .drop(skip)
            .take(batchInfo.batchSize)
        val nextOffset = (skip + batchInfo.batchSize).toString()
        return Batch(nextOffset, profiles.size, batch)
    }

    fun onValueTextChanged(valueIndex: Int, newText: String) {
        val oldWrapper = enumValues.value[valueIndex]
        // Keeps uid, id, principal and focusSignal but passes no requestFocus.
        val newWrapper =
            EnumValueWrapper(oldWrapper.uid, EnumValueData(oldWrapper.enumValue.id, newText, oldWrapper.enumValue.principal), oldWrapper.focusSignal)
        enumValues.value = refComparable(enumValues.value.replaceAt(valueIndex, newWrapper))

        // The default and preview values are searched by reference, so the old data must be the
        // exact instance taken from the row before it was replaced.
        updateEnumValueText(oldWrapper.enumValue, newWrapper.enumValue, customFieldVm.defaultValue::value)
        updateEnumValueText(oldWrapper.enumValue, newWrapper.enumValue, customFieldVm.livePreviewValue::value)
    }

    fun onEnterKeyPressed(index: Int) {
        // Enter on the last row adds a row; on any other row it moves focus to the next one.
        if (index == enumValues.value.lastIndex) addNew()
        else {
            val nextWrapper = enumValues.value[index + 1]
            nextWrapper.focusSignal.fire()
        }
    }

    // When the last row is still blank, it refocuses that row and returns null instead of adding,
    // so repeated Enter never stacks empty rows; otherwise it returns the new option's data.
    fun addNew(inputText: String = ""): EnumValueData? {
        val lastWrapper = enumValues.value.lastOrNull()
        val lastValue = lastWrapper?.enumValue
        if (lastWrapper != null && lastValue?.value?.isBlank() == true) {
            lastWrapper.focusSignal.fire()
            return null
        }
        val new = newEnumValue(inputText)
        enumValues.value = refComparable(enumValues.value + new)
        return new.enumValue
    }

    val idsOfRemovedValues: MutableProperty<Set<String>> = mutableProperty(setOf())

    // Unsaved rows (null id) are dropped at once, also clearing them from default and preview;
    // saved rows are only marked, so restoreValue can undo the removal until save.
    fun removeValue(wrapper: EnumValueWrapper) {
        val removedValueId = wrapper.enumValue.id
        if (removedValueId == null) doRemove(wrapper)
        else idsOfRemovedValues.value += removedValueId
    }

    fun restoreValue(wrapper: EnumValueWrapper) {
        // Rows without an id are never in the set, so there is nothing to restore.
        val id = wrapper.enumValue.id ?: return
        idsOfRemovedValues.value -= id
    }

    private fun doRemove(wrapper: EnumValueWrapper) {
        enumValues.value = refComparable(enumValues.value - wrapper)
        // When the parent has no empty value, the row is still removed, but default and preview
        // are left untouched.
        val emptyValue = customFieldVm.emptyValue() ?: return
        removeDeletedEnumValue(wrapper, customFieldVm.defaultValue::value, emptyValue)
        removeDeletedEnumValue(wrapper, customFieldVm.livePreviewValue::value, emptyValue)
    }

    // Drops blank rows and marked rows, clearing them from default and preview as well. It
    // iterates a filtered copy, so doRemove reassigning enumValues does not disturb the loop.
    fun processBeforeSave() {
        enumValues.value
            .filter { it.enumValue.value.isBlank() || idsOfRemovedValues.value.contains(it.enumValue.id) }
            .forEach { doRemove(it) }
    }

    fun validate() {
        if (!isEnum()) return
        // Fixed enums always need at least one non-blank option; open enums need one only while
        // the field is being created.
        if (isFixedEnum() || (isOpenEnumType() && customField == null)) {
            if (enumValues.value.all { it.enumValue.value.isBlank() })
                validationError("Please specify options for the ${customFieldVm.type.value?.displayName}")
        }
    }

    // Both the single- and the multi-valued type must match; any other TypeOption, or null, gives
    // false.
    fun isFixedEnum(): Boolean {
        val enumType =  customFieldVm.typeOption.value as? CustomFieldVM.TypeOption.CanBeMultiple
        return (enumType?.singleValuedType is EnumCFType) && (enumType.multiValuedType is EnumListCFType)
    }

    private fun isOpenEnumType(): Boolean {
        val enumType = customFieldVm.typeOption.value as? CustomFieldVM.TypeOption.CanBeMultiple
        return (enumType?.singleValuedType is OpenEnumCFType) && (enumType.multiValuedType is OpenEnumListCFType)
    }

    fun isEnum(): Boolean = isFixedEnum() || isOpenEnumType()

    // Null unless the type option is an open enum; it then carries every row, including blank and
    // marked ones if processBeforeSave has not run.
    val openEnumValuesModification: CFEnumValuesModification?
        get() = if (isOpenEnumType()) CFEnumValuesModification(enumValues.value.map { it.enumValue }) else null
}
