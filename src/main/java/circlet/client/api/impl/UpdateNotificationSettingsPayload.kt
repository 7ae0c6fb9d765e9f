/*
 * Builder callback that writes notification-settings updates into a JSON object, using the
 * settings proxy's registry for the optional email.
 */
package circlet.client.api.impl

import circlet.platform.api.KOption
import runtime.json.JsonBuilderContext

private class UpdateNotificationSettingsPayload(private val proxy: SettingsProxy, private val emailNotificationsEnabled: Boolean?, private val notificationEmail: KOption<String??>?) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // A null flag leaves this key out, whereas notificationEmail below is always put.
        emailNotificationsEnabled?.let { jsonObjectNode.put("emailNotificationsEnabled", it) }
        jsonObjectNode.putValue("notificationEmail") { value { notificationEmail?.let { jsonify_KOption_StringNullable(it,  this, proxy.__service.registry )} } }
    }
}
