/*
 * Pairs a nullable recurrence string with a timezone id, serializable for the API. equals and
 * hashCode cover both fields, and a null recurrence hashes as 0.
 */
package circlet.common.meetings

import circlet.platform.api.serialization.ApiSerializable
import platform.common.Serializable

@Serializable
@ApiSerializable
data class RecurrenceSettings(
    val recurrence: String?,
    val timezoneId: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecurrenceSettings || recurrence != other.recurrence || timezoneId != other.timezoneId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = recurrence?.hashCode() ?: 0
        result = 31 * result + timezoneId.hashCode()
        return result
    }

    /**
     * A null recurrence prints as the text null.
     */
    override fun toString(): String = "$recurrence by timezone $timezoneId')"
}
