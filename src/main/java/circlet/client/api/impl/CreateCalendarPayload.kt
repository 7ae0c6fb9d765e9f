/*
 * Writes a calendar's name and location into a JSON request body when invoked on a builder.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

class CreateCalendarPayload(private val name : String?, private val location : String) : (JsonBuilderContext) -> Unit {
        override fun invoke(node: JsonBuilderContext) {
        node.put("name", name)
        node.put("location", location)
        
    }
}
