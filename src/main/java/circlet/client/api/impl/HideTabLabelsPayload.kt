package circlet.client.api.impl

import runtime.json.JsonBuilderContext

/**
 * Request body with the single flag telling whether tab labels are hidden.
 */
internal class HideTabLabelsPayload(private val hide: Boolean) : Function1<JsonBuilderContext, Unit> {
    override operator fun invoke(jsonObjectNode: JsonBuilderContext) {
        // put is called whether hide is true or false.
        jsonObjectNode.put("hide", hide)
    }
}
