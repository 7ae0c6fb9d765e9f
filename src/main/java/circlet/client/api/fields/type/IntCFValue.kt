/*
 * Wraps a nullable integer as a field value that is also its own input; null means empty and
 * presents as an empty string, otherwise the decimal text, such as "42".
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFInputValue
import circlet.client.api.fields.CFValue
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class IntCFValue(val value: Int?) : CFValue(integerCFTag), CFInputValue {
    private val emptyFlag = value == null

    override fun isEmpty(): Boolean =
        emptyFlag

    override fun presentation() = Presentation.Single(value?.toString() ?: "")

    override fun asInput(): CFInputValue = this

    override fun toString() = "IntCFValue(value=$value)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IntCFValue) return false

        return value == other.value
    }

    /**
     * Null hashes to 0, which agrees with equals treating two null values as equal.
     */
    override fun hashCode(): Int = value?.hashCode() ?: 0
}
