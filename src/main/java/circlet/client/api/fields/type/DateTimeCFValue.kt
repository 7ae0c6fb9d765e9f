/*
 * Holds one optional date-time that serves as both the stored and the input value of a date-time
 * field. A null time counts as empty. Display and toString use formatDateTime, while equality
 * compares the formatFullDateTime output.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFInputValue
import circlet.client.api.fields.CFValue
import circlet.platform.api.JodaDateTime
import circlet.platform.api.formatDateTime
import circlet.platform.api.formatFullDateTime
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class DateTimeCFValue(val value: JodaDateTime?) : CFValue(dateTimeCFTag), CFInputValue {
    override fun presentation() = Presentation.Single(value?.formatDateTime() ?: "")

    override fun isEmpty(): Boolean = value == null

    /**
     * Returns the same instance, because the class already implements CFInputValue.
     */
    override fun asInput(): CFInputValue = this

    override fun toString(): String {
        return "DateTimeCFValue(value=${value?.formatDateTime() ?: ""})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DateTimeCFValue) return false

        // Values are compared by their full formatted date and time
        return value?.formatFullDateTime() == other.value?.formatFullDateTime()
    }

    override fun hashCode(): Int = value.hashCode()
}
