/*
 * Pushes each team email, in order, as a string element of a JSON array; an empty array pushes
 * nothing.
 */
package circlet.client.api.impl

import runtime.json.JsonArrayBuilderContext

internal class CreateTeamEmailsWriter(
    private val teamEmails: Array<String>
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(array: JsonArrayBuilderContext) {
        teamEmails.forEach {
        array.push( it)
        }
    }
}
