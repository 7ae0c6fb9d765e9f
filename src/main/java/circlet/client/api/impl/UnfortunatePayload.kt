/*
 * Contributes no fields, so this call sends its request without parameters.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

// ------------ TestServices.unfortunate ------------

internal object UnfortunatePayload : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {}
}
