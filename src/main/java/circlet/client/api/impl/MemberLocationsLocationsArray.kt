/*
 * Pushes each location string into a JSON array in array order; an empty input gives an empty
 * array.
 */
package circlet.client.api.impl

import runtime.json.JsonArrayBuilderContext

internal class MemberLocationsLocationsArray(private val locations: Array<String>) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arrayContext: JsonArrayBuilderContext) {
        for (location in locations) {
            arrayContext.push(location)
        }
    }
}
