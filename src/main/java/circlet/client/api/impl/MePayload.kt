/*
 * Request body builder for a call without parameters, so it writes no fields.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal object MePayload : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
    }
}
