package circlet.client.api.impl

import runtime.json.JsonBuilderContext

object SelfPushNotificationDevicesPayload : (JsonBuilderContext) -> Unit {

    /**
     * Writes no keys, so the body is an empty JSON object.
     */
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // The request has no parameters, so the payload stays empty.
    }
}
