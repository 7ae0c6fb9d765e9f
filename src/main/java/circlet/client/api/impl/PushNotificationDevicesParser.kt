/*
 * Parses a JSON response into a list of DTO_PushNotificationDevice by forwarding the element and
 * call context to parse_List_DTO_PushNotificationDevice; being an object, the one stateless
 * instance is reused for every response.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_PushNotificationDevice
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object PushNotificationDevicesParser : Function2<JsonElement, CallContext, List<DTO_PushNotificationDevice>> {
    override operator fun invoke(json: JsonElement, context: CallContext): List<DTO_PushNotificationDevice> =
        parse_List_DTO_PushNotificationDevice(json, context)
}
