/*
 * Holds a custom-field value that points at one team, or at none. For display, the team reference
 * is resolved to its name. If it cannot be resolved, the raw id is shown, and an empty string is
 * shown when no team is set. Emptiness, input conversion and equality all depend only on the
 * nullable team reference.
 */
package circlet.client.api.fields.type

import circlet.client.api.TD_Team
import circlet.client.api.fields.CFValue
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable class TeamCFValue(val team: Ref<TD_Team>?) : CFValue(teamCFTag) {
    /**
     * Computed once at construction, which is fine because team is a val and cannot change
     * afterwards.
     */
    private val empty = team == null

    override fun presentation(): Presentation.Single {
        val presentationText = team?.let { ref ->
            // Falls back to the raw id when the team cannot be resolved
            val td = ref.resolver?.resolveRef(ref)
            td?.name ?: ref.id
        }
        return Presentation.Single(presentationText ?: "")
    }

    override fun isEmpty(): Boolean = empty

    override fun asInput(): TeamCFInputValue = TeamCFInputValue(team?.id)

    override fun toString(): String = "teamCFValue(team=${team?.selector()})"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TeamCFValue) return false
        if (team != other.team) return false
        return true
    }

    override fun hashCode(): Int = team?.hashCode() ?: 0
}
