/*
 * Request body for the device listing call; invoking it leaves the node without any fields.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal object PushNotificationDevicesPayload : Function1<JsonBuilderContext, Unit> {
    override operator fun invoke(node: JsonBuilderContext) {
    }
}
