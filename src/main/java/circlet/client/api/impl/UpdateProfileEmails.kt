/*
 * Pushes each email string into a JSON array in list order; an empty list pushes nothing.
 */
package circlet.client.api.impl

import runtime.json.JsonArrayBuilderContext

class UpdateProfileEmails(val emails: List<String>) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        for (email in emails) {
            receiver.push(email)
        }
    }
}
