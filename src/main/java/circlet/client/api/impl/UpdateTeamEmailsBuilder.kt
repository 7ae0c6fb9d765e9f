/*
 * Pushes each team email, in order, as one element of a JSON array; an empty array yields an empty
 * one.
 */
package circlet.client.api.impl

import runtime.json.JsonArrayBuilderContext

internal class UpdateTeamEmailsBuilder(val teamEmails: Array<String>) : Function1<JsonArrayBuilderContext, Unit> {
    override operator fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        teamEmails.forEach { arrayBuilder.push(it) }
    }
}
