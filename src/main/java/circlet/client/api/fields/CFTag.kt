/*
 * Names a custom field type; tags compare, hash and print by their name alone.
 */
package circlet.client.api.fields

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class CFTag(val name: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Because of the exact class check, a subclass instance with the same name is not equal.
        if (other == null || this::class != other::class) {
            return false
        }
        other as CFTag
        return name == other.name
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun toString(): String {
        return name
    }
}
