package circlet.client.api.impl

import runtime.json.JsonBuilderContext

/**
 * Writes nothing, because the starred repositories request sends no parameters.
 */
internal object StarredRepositoriesPayloadBuilder : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        // The request takes no parameters, so the payload stays an empty object.
    }
}
