/*
 * Adds no fields to the JSON object it receives, because invoke is empty.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

object GlobalServicesRightsPayload : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {

    }
}
