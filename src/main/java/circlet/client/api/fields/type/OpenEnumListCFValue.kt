/*
 * Holds the chosen open-enum entries in order, showing each entry's text and counting as empty
 * when the list has none.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFInputValue
import circlet.client.api.fields.CFValue
import circlet.client.api.fields.EnumValueData
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class OpenEnumListCFValue(val values: List<EnumValueData>) : CFValue(openEnumCFTag), CFInputValue {
    private val isEmptyValue: Boolean = values.isEmpty()

    override fun presentation(): Presentation.Multiple =
        Presentation.Multiple(values.map { it.value })

    override fun isEmpty(): Boolean = isEmptyValue

    override fun asInput(): CFInputValue = this
}
