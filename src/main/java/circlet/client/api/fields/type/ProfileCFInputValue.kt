/*
 * Wraps one optional profile identifier as a custom-field input under the shared profile tag. A
 * null identifier counts as empty.
 */
package circlet.client.api.fields.type

import circlet.client.api.ProfileIdentifier
import circlet.client.api.fields.CFInputValue
import circlet.client.api.fields.CFTag
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
public class ProfileCFInputValue(
    val profile: ProfileIdentifier?
) : CFInputValue {

    override val tag: CFTag get() = profileCFTag

    override fun isEmpty(): Boolean = profile == null

    override fun toString(): String {
        return "ProfileCFInputValue(profile=$profile)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileCFInputValue) return false

        // Equality depends only on the identifier. hashCode follows the same field, with null
        // hashing to 0, so equal inputs hash alike.
        if (profile != other.profile) return false

        return true
    }

    override fun hashCode(): Int {
        return profile?.hashCode() ?: 0
    }
}
