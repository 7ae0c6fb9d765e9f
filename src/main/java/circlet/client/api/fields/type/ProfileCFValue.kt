/*
 * Holds a stored profile field value as an optional reference. It renders the value for display
 * and converts it back into an input value keyed by the reference id.
 */
package circlet.client.api.fields.type

import circlet.client.api.ProfileIdentifier
import circlet.client.api.TD_MemberProfile
import circlet.client.api.englishFullName
import circlet.client.api.fields.CFValue
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
public class ProfileCFValue(
    public val profile: Ref<TD_MemberProfile>?
) : CFValue(profileCFTag) {

    override fun isEmpty(): Boolean = profile == null

    override fun presentation(): CFValue.Presentation.Single {
        // Uses the resolved profile's English full name when a resolver exists and resolution
        // gives a profile. Otherwise it falls back to the raw id. With no reference at all, the
        // text is an empty string.
        val presentation = profile?.let {
            (it.resolver?.resolveRef(it))?.englishFullName() ?: it.id
        } ?: ""
        return CFValue.Presentation.Single(presentation)
    }

    /**
     * Only the reference id carries over into the input. A null reference gives an input with a
     * null identifier, which is also empty.
     */
    override fun asInput(): ProfileCFInputValue = ProfileCFInputValue(profile?.let { ProfileIdentifier.Id(it.id) })

    override fun toString(): String {
        return "ProfileCFValue(profile=${profile?.selector()})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileCFValue) return false

        if (profile != other.profile) return false

        return true
    }

    override fun hashCode(): Int {
        return profile?.hashCode() ?: 0
    }
}
