/*
 * Holds a list of text entries that serves as both stored and input value.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFInputValue
import circlet.client.api.fields.CFValue
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class StringListCFValue(val values: List<String>) : CFValue(stringCFTag), CFInputValue {
    override fun presentation() = Presentation.Multiple(values)

    /**
     * Only an empty list is empty; [""] is not, unlike StringCFValue("").
     */
    private val empty = values.isEmpty()

    override fun isEmpty(): Boolean = empty
    override fun asInput(): CFInputValue = this

    override fun toString(): String {
        return "StringListCFValue(values=$values)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringListCFValue) return false

        // List equality is order-sensitive, so ["a","b"] and ["b","a"] are different values.
        if (values != other.values) return false

        return true
    }

    override fun hashCode(): Int {
        return values.hashCode()
    }
}
