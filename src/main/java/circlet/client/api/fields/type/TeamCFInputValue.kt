/*
 * Input value for a team field, identifying the team by an optional string; its tag is fixed to
 * teamCFTag.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFInputValue
import circlet.client.api.fields.CFTag
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class TeamCFInputValue(val team: String?) : CFInputValue {
    /**
     * Only null is empty; an empty string counts as a chosen team, unlike StringCFValue.
     */
    override fun isEmpty(): Boolean = team == null

    override val tag: CFTag
        get() = teamCFTag

    override fun toString(): String {
        return "TeamCFInputValue(team=$team)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TeamCFInputValue) return false

        if (team != other.team) return false

        return true
    }

    override fun hashCode(): Int {
        return team?.hashCode() ?: 0
    }
}
