/*
 * Holds the editing state of an open enum custom field (unsaved values, edits to saved values and
 * ids marked for removal) and turns it into a CFEnumValuesModification. The author filter and a
 * debounced text filter select a new list VM that pages saved values from the server and is given
 * the unsaved values that pass the same filters. enumValues and serverRecordsCount follow
 * whichever list VM is current. Edits and removals update the local maps and the current list VM
 * together, and text changes are carried into the field's default and live preview values.
 */
package circlet.customFields

import circlet.client.api.TD_MemberProfile
import circlet.client.api.fields.CFEnumValuesModification
import circlet.client.api.fields.CustomField
import circlet.client.api.fields.EnumValueData
import circlet.client.api.fields.type.OpenEnumCFValue
import circlet.client.api.fields.type.OpenEnumListCFValue
import circlet.client.api.impl.customFieldsService
import circlet.platform.api.customFields.ExtendedTypeScope
import circlet.platform.client.KCircletClient
import circlet.platform.client.resolve
import circlet.platform.x.virtualScrollable.XVirtualScrollableListVM
import libraries.collections.deleteAt
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.io.random.Random
import libraries.io.random.UID
import libraries.priratia.KLoggers
import runtime.batch.Batch
import runtime.batch.BatchInfo
import runtime.matchers.ClientMatcher
import runtime.reactive.CellMutableProperty
import runtime.reactive.LoadingValue
import runtime.reactive.MutableProperty
import runtime.reactive.Property
import runtime.reactive.RefComparableMutableList
import runtime.reactive.SignalImpl
import runtime.reactive.debounce
import runtime.reactive.fire
import runtime.reactive.getOrNull
import runtime.reactive.mutableProperty
import runtime.reactive.toProperty
import runtime.reactive.property.flatMap
import runtime.reactive.property.map
import runtime.reactive.property.scan

private val log = KLoggers.logger(CustomFieldOpenEnumEditVM::class)

/**
 * False for a null VM; otherwise asks the list VM that is current right now.
 */
val CustomFieldOpenEnumEditVM?.isLoadingLive: Boolean
    get() = this != null && scrollableListVm.value.isLoadingLive

class CustomFieldOpenEnumEditVM(
    val client: KCircletClient,
    val customField: CustomField,
    val customFieldVm: CustomFieldVM,
    override val lifetime: Lifetime
) : Lifetimed {
    val addedByFilter: CellMutableProperty<TD_MemberProfile?> = CellMutableProperty.createMutable(null)
    val enumValueFilter: CellMutableProperty<String> = CellMutableProperty.createMutable("")

    /**
     * The list VM is rebuilt from this debounced copy, so typing does not create a new list VM and
     * reload on every keystroke; it starts as the empty filter.
     */
    private val enumValueFilterDebounced: Property<String> =
        enumValueFilter.debounce(500).toProperty(lifetime, "")

    /**
     * One wrapper per saved value id, shared by initDefaultValue and the server loader through
     * getOrPut, so a value keeps the same wrapper (and uid) across reloads, and an edited wrapper
     * stored here replaces the loaded one.
     */
    val wrapperRepository = mutableMapOf<String, EnumValueWrapper>()
    /**
     * Saved values whose text was changed, keyed by id; this becomes valuesToUpdate, minus removed
     * ids.
     */
    val valueIdToEditedValue = mutableMapOf<String, EnumValueData>()
    /**
     * Values not yet saved (null id). Add and remove assign a new list so the property emits and
     * newValuesFiltered recomputes.
     */
    val newValues: MutableProperty<MutableList<EnumValueWrapper>> = mutableProperty(mutableListOf())
    /**
     * Saved ids marked for deletion; the rows stay, so restoreValue can undo the mark.
     */
    val idsOfRemovedValues = mutableProperty(setOf<String>())
    val valueTextEdited = SignalImpl<Unit>()


    /**
     * Declared ahead of scrollableListVm, whose factory reads its current value when each list VM
     * is built.
     */
    internal val newValuesFiltered: Property<List<LoadingValue.Loaded<EnumValueWrapper>>> =
        map(newValues, addedByFilter, enumValueFilterDebounced, CustomFieldOpenEnumEditVMNewValuesFiltered)

    /**
     * Each author and debounced text pair yields a new list VM; enumValues and serverRecordsCount
     * switch to it through flatMap.
     */
    val scrollableListVm: Property<XVirtualScrollableListVM<EnumValueWrapper>> =
        map(addedByFilter, enumValueFilterDebounced, CustomFieldOpenEnumEditVMScrollableListVm(this))

    val enumValues: Property<RefComparableMutableList<LoadingValue<EnumValueWrapper>>> =
        flatMap(scrollableListVm, CustomFieldOpenEnumEditVMEnumValues)

    /**
     * Keeps the first count that becomes known (the size of the first loaded list); lists loaded
     * later, for other filters, never overwrite it, and a list VM that has not loaded yet does not
     * make it flicker away.
     */
    val serverRecordsCount: Property<Int?> =
        scan(flatMap(scrollableListVm, CustomFieldOpenEnumEditVMLoadingItems), null, CustomFieldOpenEnumEditVMServerRecordsCountStep)

    /**
     * Reuses a wrapper from wrapperRepository when one exists for the id, so the default points at
     * the same data the list shows. A saved default whose value has a null id throws.
     */
    fun initDefaultValue() {
        val savedDefault = customField.defaultValue
        if (savedDefault is OpenEnumCFValue) {
            val savedValue = savedDefault.value ?: return
            val wrapper = wrapperRepository.getOrPut(
                savedValue.id
                    ?: throw IllegalStateException("unexpected default value with null enum value id")
            ) {
                EnumValueWrapper(Random.nextUID(), savedValue)
            }
            customFieldVm.defaultValue.value = OpenEnumCFValue(wrapper.enumValue)
        } else if (savedDefault is OpenEnumListCFValue) {
            // associateBy keeps one entry per id, so a default list with a repeated id collapses
            // to a single value.
            val valueIdToValue = savedDefault.values.associateBy {
                it.id ?: throw IllegalStateException("unexpected default value with null enum value id")
            }
            val wrappers = valueIdToValue.map { (key, value) ->
                wrapperRepository.getOrPut(key) {
                    EnumValueWrapper(Random.nextUID(), value)
                }
            }
            customFieldVm.defaultValue.value = OpenEnumListCFValue(wrappers.map { it.enumValue })
        }
    }

    /**
     * Pages authors of enum values whose text matches the matcher; scope falls back to Org, and
     * each reference is resolved to a profile while next and totalCount are kept.
     */
    suspend fun enumValuesAuthors(matcher: ClientMatcher, batchInfo: BatchInfo): Batch<TD_MemberProfile> {
        val batch = client.api.customFieldsService().enumValuesAuthors(
            batchInfo,
            customField.extendedType.key,
            customField.id,
            customField.scope ?: ExtendedTypeScope.Org,
            matcher.text
        )
        return Batch(batch.next, batch.totalCount, batch.data.map { it.resolve() })
    }

    /**
     * Does nothing when the row is missing or not loaded yet. A saved value (non-null id) is
     * recorded as an edit and replaces its repository wrapper; an unsaved one is swapped inside
     * newValues by uid. The list VM row, the signal, the default and the live preview are then
     * updated from the same new data.
     */
    fun onValueTextChanged(index: Int, newText: String) {
        val oldWrapper = enumValues.value[index]?.getOrNull() ?: return
        val valueId = oldWrapper.enumValue.id
        val newWrapper = oldWrapper.withValue(newText)
        if (valueId != null) {
            valueIdToEditedValue[valueId] = newWrapper.enumValue
            wrapperRepository[valueId] = newWrapper
        } else {
            onNewValueEdited(newWrapper)
        }
        scrollableListVm.value.editItem(index, newWrapper)
        valueTextEdited.fire()
        updateEnumValueText(
            oldWrapper.enumValue, newWrapper.enumValue,
            customFieldVm.defaultValue::value
        )
        updateEnumValueText(
            oldWrapper.enumValue, newWrapper.enumValue,
            customFieldVm.livePreviewValue::value
        )
    }

    /**
     * On the last row (e.g. index 4 of 5) Enter adds a row, or refocuses a blank last row; on any
     * other row it focuses the next row, if that row is loaded.
     */
    fun onEnterKeyPressed(index: Int) {
        if (index == enumValues.value.size - 1) {
            addNew()
        } else {
            enumValues.value[index + 1]?.getOrNull()?.focusSignal?.fire()
        }
    }

    /**
     * Matching is by uid, so it relies on the edited wrapper carrying the uid stored in newValues;
     * with no match the edit is not recorded here.
     */
    private fun onNewValueEdited(newWrapper: EnumValueWrapper) {
        val wrapperIndex = newValues.value.indexOfFirst { it.uid == newWrapper.uid }
        if (wrapperIndex < 0) {
            return
        }
        newValues.value[wrapperIndex] = newWrapper
    }

    /**
     * Null when the id is null or the value was not edited.
     */
    fun editedValue(enumValueId: String?): String? {
        return valueIdToEditedValue[enumValueId ?: return null]?.value
    }

    /**
     * Returns the new data, or null when the last loaded row is still blank; that row is scrolled
     * to and focused instead, so blank rows do not pile up.
     */
    fun addNew(newValueText: String = ""): EnumValueData? {
        val lastWrapper = enumValues.value.lastOrNull()?.getOrNull()
        if (lastWrapper != null && lastWrapper.enumValue.value.isBlank()) {
            scrollableListVm.value.scrollToTheEnd()
            lastWrapper.focusSignal.fire()
            lastWrapper.requestFocus = true
            return null
        }
        // The null id marks the value as unsaved, which is how onValueTextChanged and removeValue
        // tell it apart from a saved value.
        val newEnumValue = EnumValueData(null, newValueText, null)
        val newWrapper = EnumValueWrapper(Random.nextUID(), newEnumValue)
        newValues.value = (newValues.value + newWrapper).toMutableList()
        scrollableListVm.value.addItem(newWrapper)
        scrollableListVm.value.scrollToTheEnd()
        return newEnumValue
    }

    /**
     * index is the row in the list VM; a saved value is only marked by id and keeps its row, while
     * an unsaved one is dropped from newValues and the list VM.
     */
    fun removeValue(index: Int, wrapper: EnumValueWrapper) {
        val enumValueId = wrapper.enumValue.id
        if (enumValueId != null) {
            idsOfRemovedValues.value += enumValueId
        } else {
            removeNewValue(index, wrapper.uid)
        }
    }

    /**
     * wrapperIndex is the position in newValues, which can differ from the list row index; an
     * unknown uid leaves both lists unchanged.
     */
    private fun removeNewValue(index: Int, wrapperUid: UID) {
        val wrapperIndex = newValues.value.indexOfFirst { it.uid == wrapperUid }
        if (wrapperIndex < 0) {
            return
        }
        newValues.value = newValues.value.deleteAt(wrapperIndex).toMutableList()
        scrollableListVm.value.removeItem(index)
    }

    fun restoreValue(enumValueId: String?) {
        if (enumValueId != null) {
            idsOfRemovedValues.value -= enumValueId
        }
    }

    /**
     * Drops removed values from the default: a single default pointing at a removed id becomes
     * OpenEnumCFValue(null), and a list default loses every removed entry.
     */
    fun processBeforeSave() {
        val removedIds = idsOfRemovedValues.value
        val defaultValue = customFieldVm.defaultValue.value
        if (defaultValue is OpenEnumCFValue) {
            if (defaultValue.value?.id in removedIds) {
                customFieldVm.defaultValue.value = OpenEnumCFValue(null)
            }
        } else if (defaultValue is OpenEnumListCFValue) {
            val removedValues = defaultValue.values.filter { it.id in removedIds }
            customFieldVm.defaultValue.value = OpenEnumListCFValue(
                defaultValue.values - removedValues
            )
        }
    }

    /**
     * Computed on each read. For example, new values ["Red", ""], edits for ids 1 and 2, and id 2
     * removed give add [Red], update [1], delete [2].
     */
    val openEnumValuesModification: CFEnumValuesModification
        get() {
        val removedIds = idsOfRemovedValues.value
        return CFEnumValuesModification(
            valuesToAdd = newValues.value.filter { newWrapperValue ->
                newWrapperValue.enumValue.value.isNotBlank()
            }
                .map { wrapper ->
                    wrapper.enumValue
                },
            valuesToUpdate = valueIdToEditedValue.values.filter { it.id !in removedIds },
            valuesToDelete = idsOfRemovedValues.value.toList()
        )
    }
}
