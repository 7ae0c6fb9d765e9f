package circlet.client.api.impl

import runtime.json.JsonBuilderContext

/**
 * Shared stateless payload, so one object serves every call.
 */
private object SubscriptionsPayload : (JsonBuilderContext)->Unit {
    // The request has no parameters, so the object stays empty
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
    }
}
