/*
 * Holds the selected enum options of a multi-select field and acts as its own input value; it is
 * empty when nothing is selected, presents each option's text in list order, and compares by the
 * ordered list.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFInputValue
import circlet.client.api.fields.CFValue
import circlet.client.api.fields.EnumValueData
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class EnumListCFValue(val values: List<EnumValueData>) : CFValue(enumCFTag), CFInputValue {
    private val emptyFlag = values.isEmpty()

    override fun isEmpty(): Boolean =
        emptyFlag

    override fun presentation(): Presentation.Multiple =
        Presentation.Multiple(values.map { it.value })

    override fun asInput(): CFInputValue = this

    override fun toString() = "EnumListCFValue(values=$values)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EnumListCFValue) return false
        // List equality is order-sensitive, so [A, B] and [B, A] are not equal.
        if (values != other.values) return false

        return true
    }

    override fun hashCode(): Int = values.hashCode()
}
