/*
 * Builds a JSON body holding only the given id as the id field.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

class UserLeftPayload(private val id: String) : (JsonBuilderContext) -> Unit {
    override fun invoke(node: JsonBuilderContext) {
        node.put("id", id)
    }
}
