/*
 * JSON builder callback for a trigger-notification payload that writes the platform under
 * "platform" using the settings proxy's registry.
 */
package circlet.client.api.impl

import circlet.common.settings.PushNotificationsPlatform
import runtime.json.JsonBuilderContext

private class TriggerNotificationPayload(private val proxy: SettingsProxy, private val notificationPlatform: PushNotificationsPlatform?) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // A null platform skips serialization entirely.
        jsonObjectNode.putValue("platform") { notificationPlatform?.let { jsonify_PushNotificationsPlatform(it,  this, proxy.__service.registry )} }
    }
}
