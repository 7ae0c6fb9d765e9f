/*
 * Request body builder that writes nothing, so the JSON object stays empty.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal object LocationsWithTimeZonePayload : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
    }
}
