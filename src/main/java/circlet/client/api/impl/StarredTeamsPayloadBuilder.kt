package circlet.client.api.impl

import runtime.json.JsonBuilderContext

/**
 * Leaves the builder untouched, as the starred teams request has no parameters.
 */
internal object StarredTeamsPayloadBuilder : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        // The request takes no parameters, so the payload stays an empty object.
    }
}
