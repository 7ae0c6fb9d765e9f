/*
 * Builds a push subscription request body. Fields go in this order: "platform", whose value comes
 * from PushNotificationsSubscribePayloadPlatform reading this object's proxy and platform, then
 * "deviceId", which is always present. "appId" and "osVersion" follow, each added only when
 * non-null, so a call with both null sends just platform and deviceId.
 */
package circlet.client.api.impl

import circlet.common.settings.PushNotificationsPlatform
import runtime.json.JsonBuilderContext

internal class PushNotificationsSubscribePayload(val proxy: SettingsProxy, val platform: PushNotificationsPlatform?, private val deviceId: String, private val appId: String?, private val osVersion: Int?) : Function1<JsonBuilderContext, Unit> {
    override operator fun invoke(node: JsonBuilderContext) {
        node.putValue("platform", PushNotificationsSubscribePayloadPlatform(this))
        node.put("deviceId", deviceId)
        appId?.let { node.put("appId", it) }
        osVersion?.let { node.put("osVersion", it) }
    }
}
