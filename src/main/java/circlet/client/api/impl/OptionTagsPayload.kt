package circlet.client.api.impl

import runtime.json.JsonBuilderContext

/**
 * Singleton body writer that adds no fields to the object.
 */
internal object OptionTagsPayload : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObject: JsonBuilderContext) {
        // the request carries no parameters
    }
}
