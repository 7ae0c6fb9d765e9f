/*
 * Wraps a list of profile identifiers as a multi-valued custom-field input, using the same tag as
 * the single profile input.
 */
package circlet.client.api.fields.type

import circlet.client.api.ProfileIdentifier
import circlet.client.api.fields.CFInputValue
import circlet.client.api.fields.CFTag
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
public class ProfileListCFInputValue(
    val profiles: List<ProfileIdentifier>
) : CFInputValue {

    override val tag: CFTag get() = profileCFTag

    /**
     * An empty list counts as empty.
     */
    override fun isEmpty(): Boolean = profiles.isEmpty()

    override fun toString(): String {
        return "ProfileListCFValue(profiles=$profiles)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileListCFInputValue) return false

        // List equality compares elements in order, so the same profiles listed in another order
        // are unequal. hashCode follows the list as well.
        if (profiles != other.profiles) return false

        return true
    }

    override fun hashCode(): Int {
        return profiles.hashCode()
    }

}
