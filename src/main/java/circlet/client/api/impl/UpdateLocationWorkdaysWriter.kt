/*
 * Pushes every integer of the workdays array into a JSON array in array order; an empty array adds
 * no elements.
 */
package circlet.client.api.impl

import runtime.json.JsonArrayBuilderContext

// region TeamDirectoryProxy.updateLocation

internal class UpdateLocationWorkdaysWriter(
    private val workdays: Array<Int>
): (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        for (workdaysItem in workdays) {
            arrayBuilder.push(workdaysItem)
        }
    }
}
// endregion
