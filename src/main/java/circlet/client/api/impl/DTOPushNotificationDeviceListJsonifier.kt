package circlet.client.api.impl

import circlet.client.api.DTO_PushNotificationDevice
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

/**
 * Pushes each element of the list into the JSON array as a serialized value.
 */
internal class DTOPushNotificationDeviceListJsonifier(private val list: List<DTO_PushNotificationDevice>, private val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    /**
     * Devices are pushed one per array entry in list order. Duplicates stay as separate entries,
     * and an empty list adds none.
     */
    override fun invoke(array: JsonArrayBuilderContext) {
        for (value in list) {
            array.pushValue {
                value {
                    // The same registry is used for every device, so all elements are serialized
                    // through one shared registry.
                    jsonify_DTO_PushNotificationDevice(value, this, registry)
                }
            }
        }
    }
}
