/*
 * Pushes each email, in list order, into a JSON array; an empty list gives an empty array.
 */
package circlet.client.api.impl

import runtime.json.JsonArrayBuilderContext

internal class CreateProfileEmailsWriter(private val emails: List<String>) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(p: JsonArrayBuilderContext) {
        emails.forEach { p.push(it) }
    }
}
