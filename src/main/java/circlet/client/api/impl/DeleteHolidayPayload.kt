/*
 * Writes only the holiday id into a JSON request body when invoked on a builder.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

class DeleteHolidayPayload(private val id : String) : (JsonBuilderContext) -> Unit {
        override fun invoke(node: JsonBuilderContext) {
        node.put("id", id)
        
    }
}
