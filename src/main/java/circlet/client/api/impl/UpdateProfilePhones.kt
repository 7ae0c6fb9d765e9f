/*
 * Pushes each phone string into a JSON array in list order; an empty list pushes nothing.
 */
package circlet.client.api.impl

import runtime.json.JsonArrayBuilderContext

class UpdateProfilePhones(val phones: List<String>) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        for (phone in phones) {
            receiver.push(phone)
        }
    }
}
