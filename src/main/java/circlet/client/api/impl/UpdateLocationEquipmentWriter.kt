/*
 * Pushes every entry of the equipment array into a JSON array in array order, handing null entries
 * to push the same as any other entry.
 */
package circlet.client.api.impl

import runtime.json.JsonArrayBuilderContext

// region TeamDirectoryProxy.updateLocation

internal class UpdateLocationEquipmentWriter(
    private val equipment: Array<String?>
): (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        for (equipmentItem in equipment) {
            arrayBuilder.push(equipmentItem)
        }
    }
}
// endregion
