package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal object TodoProxyTodosPayload : (JsonBuilderContext) -> Unit {

    // The call takes no arguments, so the payload stays empty
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
    }
}
