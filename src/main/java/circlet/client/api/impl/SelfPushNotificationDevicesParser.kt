/*
 * Turns a JSON response element into a list of push notification device objects by passing it,
 * with the call context, to the list parser.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_PushNotificationDevice
import circlet.platform.api.CallContext
import runtime.json.JsonElement

object SelfPushNotificationDevicesParser : (JsonElement, CallContext) -> List<DTO_PushNotificationDevice> {

    override fun invoke(json: JsonElement, context: CallContext): List<DTO_PushNotificationDevice> {
        return parse_List_DTO_PushNotificationDevice(json, context)
    }
}
