/*
 * Request body builder that adds no fields to the object node.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal object LanguagesPayload : (JsonBuilderContext) -> Unit  {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
    }
}
