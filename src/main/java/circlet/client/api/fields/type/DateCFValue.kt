/*
 * Wraps one nullable date as a custom-field value that is its own input; null means empty and is
 * presented as an empty string.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFInputValue
import circlet.client.api.fields.CFValue
import circlet.client.api.fields.CFValue.Presentation.Single
import circlet.platform.api.JodaDate
import circlet.platform.api.formatDate
import circlet.platform.api.internal
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class DateCFValue(val value: JodaDate?) : CFValue(dateCFTag), CFInputValue {
    override fun presentation(): Single = Single(value?.formatDate() ?: "")
    override fun isEmpty(): Boolean = value == null
    /**
     * Prints the internal form of the date rather than the formatted one used by presentation.
     */
    override fun toString(): String = "DateCFValue(value=${value?.internal})"
    override fun asInput(): CFInputValue = this

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DateCFValue) return false
        if (value != other.value) return false

        return true
    }

    /**
     * Kotlin's nullable hashCode returns 0 for a null value, so all empty values hash alike.
     */
    override fun hashCode(): Int = value.hashCode()
}
