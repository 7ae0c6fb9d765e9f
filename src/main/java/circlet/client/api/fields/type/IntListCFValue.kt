/*
 * Holds a list of integers as a custom field value that is also its own input value, showing each
 * number as text and comparing by list contents.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFInputValue
import circlet.client.api.fields.CFValue
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class IntListCFValue(val values: List<Int>) : CFValue(integerCFTag), CFInputValue {
    /**
     * Computed once at construction from the list passed in, and isEmpty returns it.
     */
    private val isEmptyValue: Boolean = values.isEmpty()

    /**
     * Each element becomes its own string, so [3, 7] shows as "3" and "7".
     */
    override fun presentation(): Presentation.Multiple =
        Presentation.Multiple(values.map { it.toString() })

    override fun isEmpty(): Boolean = isEmptyValue

    override fun toString(): String = "IntListCFValue(values=$values)"

    override fun asInput(): CFInputValue = this

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IntListCFValue) return false
        if (values != other.values) return false
        return true
    }

    override fun hashCode(): Int {
        return values.hashCode()
    }
}
