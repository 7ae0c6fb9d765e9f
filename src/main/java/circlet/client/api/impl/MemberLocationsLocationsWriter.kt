/*
 * Pushes each location string into a JSON array, keeping list order; an empty list yields an empty
 * array.
 */
package circlet.client.api.impl

import runtime.json.JsonArrayBuilderContext

internal class MemberLocationsLocationsWriter(
    private val locations: List<String>
) : (JsonArrayBuilderContext) -> Unit {

    override fun invoke(array: JsonArrayBuilderContext) {
        for (location: String in locations) {
            with(array) {
                push(location)
            }
        }
    }
}
