/*
 * Helpers for editing the options of enum-style custom fields. They wrap EnumValueData in an
 * EnumValueWrapper with a fresh random UID, read option lists out of field types and values, and
 * patch a stored CFValue through a KMutableProperty0 when an option is renamed or deleted. Each
 * patch function reads the property once and writes a rebuilt value back only for the enum shape
 * it matches, so callers pass a property reference rather than a value.
 */
package circlet.customFields

import circlet.client.api.fields.CFType
import circlet.client.api.fields.CFValue
import circlet.client.api.fields.CustomField
import circlet.client.api.fields.EnumValueData
import circlet.client.api.fields.withValue
import circlet.client.api.fields.type.EnumCFType
import circlet.client.api.fields.type.EnumCFValue
import circlet.client.api.fields.type.EnumListCFType
import circlet.client.api.fields.type.EnumListCFValue
import circlet.client.api.fields.type.OpenEnumCFType
import circlet.client.api.fields.type.OpenEnumCFValue
import circlet.client.api.fields.type.OpenEnumListCFType
import circlet.client.api.fields.type.OpenEnumListCFValue

import libraries.io.random.Random

import kotlin.reflect.KMutableProperty0

/**
 * Keeps uid, focusSignal and requestFocus, so the row keeps its identity; only the wrapped data is
 * replaced.
 */
fun EnumValueWrapper.withValue(newText: String): EnumValueWrapper =
    EnumValueWrapper(uid, enumValue.withValue(newText), focusSignal, requestFocus)

fun List<EnumValueWrapper>?.toEnumValues(): List<EnumValueData>? = this?.map { it.enumValue }

fun List<EnumValueData>.toWrappers(): List<EnumValueWrapper> = map { it.toWrapper() }
fun EnumValueData.toWrapper(): EnumValueWrapper = EnumValueWrapper(Random.nextUID(), this)
/**
 * New options get a null id, which the view model's removal logic treats as not yet saved;
 * requestFocus is set so the new row can take focus.
 */
fun newEnumValue(inputText: String = "") = EnumValueWrapper(Random.nextUID(), EnumValueData(null, inputText), requestFocus = true)

val CFType.enumValues: List<EnumValueData>?
    get() = when (this) {
        is EnumCFType -> values
        is EnumListCFType -> values
        else -> null
    }

/**
 * A single EnumCFValue with no selection gives an empty list, not null; null is returned only for
 * values that are not EnumCFValue or EnumListCFValue.
 */
val CFValue.enumValues: List<EnumValueData>?
    get() = when (this) {
        is EnumCFValue -> listOfNotNull(value)
        is EnumListCFValue -> values
        else -> null
    }

fun CustomField?.isOpenEnum(): Boolean = this != null && (type is OpenEnumCFType || type is OpenEnumListCFType)

fun updateEnumValueText(oldEnumValue: EnumValueData, newEnumValue: EnumValueData, property: KMutableProperty0<CFValue>) {
    val valueToUpdate = property.get()

    // Renaming matches by reference (===), so only the exact instance being edited is replaced,
    // never an equal copy.
    if (valueToUpdate is EnumCFValue && valueToUpdate.value === oldEnumValue)
        property.set(EnumCFValue(newEnumValue))

    if (valueToUpdate is OpenEnumCFValue && valueToUpdate.value === oldEnumValue)
        property.set(OpenEnumCFValue(newEnumValue))

    if (valueToUpdate is EnumListCFValue) {
        val list = valueToUpdate.values.map { if (it === oldEnumValue) newEnumValue else it }
        property.set(EnumListCFValue(list))
    }
    if (valueToUpdate is OpenEnumListCFValue) {
        val list = valueToUpdate.values.map { if (it === oldEnumValue) newEnumValue else it }
        property.set(OpenEnumListCFValue(list))
    }
}

fun removeDeletedEnumValue(wrapper: EnumValueWrapper, property: KMutableProperty0<CFValue>, emptyValue: CFValue) {
    val valueToUpdate = property.get()
    val removedValue = wrapper.enumValue

    // Deletion matches by equality (==), unlike renaming; a single value falls back to the
    // caller's emptyValue, while a list drops every equal entry and is written back even if
    // nothing matched.
    if (valueToUpdate is EnumCFValue && valueToUpdate.value == removedValue)
        property.set(emptyValue)

    if (valueToUpdate is OpenEnumCFValue && valueToUpdate.value == removedValue)
        property.set(emptyValue)

    if (valueToUpdate is EnumListCFValue) {
        val list = valueToUpdate.values.filter { it != removedValue }
        property.set(EnumListCFValue(list))
    }

    if (valueToUpdate is OpenEnumListCFValue) {
        val list = valueToUpdate.values.filter { it != removedValue }
        property.set(OpenEnumListCFValue(list))
    }
}
