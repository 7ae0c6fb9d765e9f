/*
 * Holds one optional integer percentage that is its own input value, showing the number or an
 * empty string when it is null.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFInputValue
import circlet.client.api.fields.CFValue
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class PercentageCFValue(val value: Int?) : CFValue(percentageCFTag), CFInputValue {
    /**
     * The constructor accepts any Int, and the 0 to 100 check is done by PercentageCFConstraint.
     */
    private val isEmptyValue: Boolean = value == null

    override fun presentation(): Presentation.Single =
        Presentation.Single(value?.toString() ?: "")

    override fun isEmpty(): Boolean = isEmptyValue

    override fun asInput(): CFInputValue = this

    override fun toString(): String = "PercentageCFValue(value=$value)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PercentageCFValue) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        // Null hashes as 0, the same as a value of 0, and equals still tells the two apart.
        return value ?: 0
    }

}
