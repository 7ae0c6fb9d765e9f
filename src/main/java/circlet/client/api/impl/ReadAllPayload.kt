/*
 * Builds a request body with no fields, because invoke writes nothing.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal object ReadAllPayload : Function1<JsonBuilderContext, Unit> {
    override fun invoke(_jsonObjectNode: JsonBuilderContext) {

    }
}
