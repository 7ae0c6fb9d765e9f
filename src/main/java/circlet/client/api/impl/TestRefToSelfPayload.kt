/*
 * Adds no fields to the JSON object it is given, so this call's request body carries no
 * parameters.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

// ------------ TestServices.testRefToSelf ------------

internal object TestRefToSelfPayload : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {}
}
