/*
 * Describes a serializable extended type whose equality and hashing use only its key, so instances
 * with different names, class names or scopes still collide in sets and maps.
 */
package circlet.platform.api.customFields

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ExtendedType(val key: String,
                   val displayName: String,
                   val apiClassName: String?,
                   val scopeType: ExtendedTypeScopeType = ExtendedTypeScopeType.Org
) {
    // Identity is determined by the key only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExtendedType) return false

        if (key != other.key) return false
        return true
    }

    override fun hashCode(): Int {
        // Hashing only the key keeps hashCode consistent with equals.
        return key.hashCode()
    }
}
