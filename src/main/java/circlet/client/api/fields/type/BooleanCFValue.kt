/*
 * Holds one nullable boolean custom-field value that also serves as its own input value, with null
 * counting as empty; equality and hashing depend only on the wrapped value.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFInputValue
import circlet.client.api.fields.CFValue
import circlet.client.api.fields.CFValue.Presentation.Single
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class BooleanCFValue(val value: Boolean?) : CFValue(booleanCFTag), CFInputValue {
    override fun presentation(): Single {
        // true shows as "yes", false as "no", and null as an empty string.
        return Single(value?.let { if (it) "yes" else "no" } ?: "")
    }

    override fun isEmpty(): Boolean = value == null
    override fun asInput(): CFInputValue = this

    override fun toString(): String = "BooleanCFValue(value=$value)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BooleanCFValue) return false
        if (value != other.value) return false

        return true
    }

    /**
     * A null value hashes to 0, in step with equals treating two null values as equal.
     */
    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }
}
