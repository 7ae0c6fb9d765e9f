/*
 * Pushes each email string into a JSON array in order; an empty array pushes nothing.
 */
package circlet.client.api.impl

import runtime.json.JsonArrayBuilderContext

internal class EmailArrayWriter(
    private val emails: Array<String>
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arrayContext: JsonArrayBuilderContext) {
        for (email in emails) {
            arrayContext.push(email)
        }
    }
}
