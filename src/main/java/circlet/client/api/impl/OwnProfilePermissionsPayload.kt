/*
 * Adds no fields to the JSON object it receives, because invoke is empty.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

object OwnProfilePermissionsPayload : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {

    }
}
