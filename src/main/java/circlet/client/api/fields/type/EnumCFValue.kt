/*
 * Wraps an optional enum option as a custom field value that is also its own input; a null option
 * is empty and shows as an empty string, and equality and hash depend on the option alone.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFInputValue
import circlet.client.api.fields.CFValue
import circlet.client.api.fields.EnumValueData
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class EnumCFValue(val value: EnumValueData?) : CFValue(enumCFTag), CFInputValue {
    /**
     * Computed once at construction; value is a val, so the flag cannot go stale.
     */
    private val emptyFlag = value == null

    override fun isEmpty(): Boolean =
        emptyFlag

    override fun presentation(): Presentation.Single =
        Presentation.Single(value?.value ?: "")

    override fun asInput(): CFInputValue = this

    override fun toString() = "EnumCFValue(value=$value)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EnumCFValue) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int = value?.hashCode() ?: 0
}
