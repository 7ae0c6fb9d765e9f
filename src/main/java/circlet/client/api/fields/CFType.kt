/*
 * Describes a custom field type: whether it is multivalued, its value and input classes, its empty
 * and optional default values, and how to create and deserialize its filters.
 */
package circlet.client.api.fields

import circlet.platform.api.serialization.ApiSerializable
import kotlin.reflect.KClass

@ApiSerializable
abstract class CFType(val tag: CFTag, val displayName: String) {

    abstract fun multivalued(): Boolean

    abstract fun cfValueKClass(): KClass<out CFValue>
    abstract fun cfInputValueKClass(): KClass<out CFInputValue>
    abstract fun emptyValue(): CFValue
    open fun defaultValue(): CFValue? = null

    override fun toString(): String {
        return this::class.simpleName.toString()
    }

    abstract fun emptyFilter(): CFFilter
    abstract fun cfFilterDeserialize(stringValues: List<String>): CFFilter

    /**
     * Equality ignores tag and displayName, so any two instances of one concrete class are equal;
     * hashCode uses the class to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CFType) return false

        return this::class == other::class
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }
}
