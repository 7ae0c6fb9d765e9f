/*
 * Builds a push unsubscription request body. "platform" comes first, with its value written by
 * PushNotificationsUnsubscribePayloadPlatform from this object's proxy and platform. "deviceId"
 * follows and is always written.
 */
package circlet.client.api.impl

import circlet.common.settings.PushNotificationsPlatform
import runtime.json.JsonBuilderContext

internal class PushNotificationsUnsubscribePayload(val proxy: SettingsProxy, val platform: PushNotificationsPlatform?, private val deviceId: String) : Function1<JsonBuilderContext, Unit> {
    override operator fun invoke(node: JsonBuilderContext) {
        node.putValue("platform", PushNotificationsUnsubscribePayloadPlatform(this))
        node.put("deviceId", deviceId)
    }
}
