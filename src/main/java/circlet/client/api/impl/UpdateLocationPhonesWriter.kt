/*
 * Pushes every entry of the phones array into a JSON array in array order, handing null entries to
 * push the same as any other entry.
 */
package circlet.client.api.impl

import runtime.json.JsonArrayBuilderContext

// region TeamDirectoryProxy.updateLocation

internal class UpdateLocationPhonesWriter(
    private val phones: Array<String?>
): (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        for (phonesItem in phones) {
            arrayBuilder.push(phonesItem)
        }
    }
}
// endregion
