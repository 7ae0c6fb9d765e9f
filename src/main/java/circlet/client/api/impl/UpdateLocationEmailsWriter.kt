/*
 * Pushes every entry of the emails array into a JSON array in array order, handing null entries to
 * push the same as any other entry.
 */
package circlet.client.api.impl

import runtime.json.JsonArrayBuilderContext

// region TeamDirectoryProxy.updateLocation

internal class UpdateLocationEmailsWriter(
    private val emails: Array<String?>
): (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        for (emailsItem in emails) {
            arrayBuilder.push(emailsItem)
        }
    }
}
// endregion
