/*
 * Builds a request body holding only the given id under the key id.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class WorkingDaysPayloadBuilder(val id: String) : Function1<JsonBuilderContext, Unit> {
    override operator fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("id", id)
    }
}
