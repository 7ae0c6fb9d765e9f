/*
 * Holds a stored list of profile references. It renders each one for display and converts the list
 * into an input of id-based identifiers.
 */
package circlet.client.api.fields.type

import circlet.client.api.ProfileIdentifier
import circlet.client.api.TD_MemberProfile
import circlet.client.api.englishFullName
import circlet.client.api.fields.CFInputValue
import circlet.client.api.fields.CFValue
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
public class ProfileListCFValue(public val profiles: List<Ref<TD_MemberProfile>>) : CFValue(profileCFTag) {

    override fun isEmpty(): Boolean = profiles.isEmpty()

    override fun presentation(): CFValue.Presentation.Multiple {
        // Each entry shows the resolved profile's English full name, or its raw id when there is
        // no resolver or resolution gives null. Entries keep the list order, and an empty list
        // gives an empty presentation.
        val presentations = profiles.map {
            (it.resolver?.resolveRef(it))?.englishFullName() ?: it.id
        }
        return CFValue.Presentation.Multiple(presentations)
    }

    /**
     * Maps every reference to a ProfileIdentifier.Id carrying its id, keeping the order.
     */
    override fun asInput(): CFInputValue =
        ProfileListCFInputValue(profiles.map { ProfileIdentifier.Id(it.id) })

    override fun toString(): String {
        // Prints each reference's selector rather than the reference itself.
        return "ProfileListCFValue(profiles=${profiles.map { it.selector() }})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileListCFValue) return false

        if (profiles != other.profiles) return false

        return true
    }

    override fun hashCode(): Int {
        return profiles.hashCode()
    }
}
