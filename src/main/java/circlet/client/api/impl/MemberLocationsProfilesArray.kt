/*
 * Pushes each profile string into a JSON array in array order; an empty input gives an empty
 * array.
 */
package circlet.client.api.impl

import runtime.json.JsonArrayBuilderContext

internal class MemberLocationsProfilesArray(private val profiles: Array<String>): (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arrayContext: JsonArrayBuilderContext) {
        for (profile in profiles) {
            arrayContext.push(profile)
        }
    }
}
