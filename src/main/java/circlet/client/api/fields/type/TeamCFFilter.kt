/*
 * Filters a team custom field by a list of team input values, serializing each through its team
 * string.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.AnyOfCFFilter
import circlet.client.api.fields.cfSerialize
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class TeamCFFilter(values: List<TeamCFInputValue>) : AnyOfCFFilter<TeamCFInputValue>(values) {
    override fun serialize(): List<String> = cfSerialize { it.team }
}
