/*
 * Holds one optional text entry for a text field, acting as both stored value and its own input
 * value.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFInputValue
import circlet.client.api.fields.CFValue
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class StringCFValue(val value: String?) : CFValue(stringCFTag), CFInputValue {
    override fun presentation() = Presentation.Single(value ?: "")

    /**
     * Computed once at construction; both null and "" count as empty.
     */
    private val empty = value.isNullOrEmpty()

    override fun isEmpty(): Boolean = empty
    override fun asInput(): CFInputValue = this

    override fun toString(): String {
        return "StringCFValue(value=$value)"
    }

    /**
     * Unlike emptiness, equality tells null from "": StringCFValue(null) differs from
     * StringCFValue("").
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringCFValue) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

}
