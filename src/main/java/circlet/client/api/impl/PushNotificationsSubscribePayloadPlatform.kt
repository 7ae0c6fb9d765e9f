/*
 * Writes the "platform" value for a subscribe payload with jsonify_PushNotificationsPlatform and
 * the proxy's registry, calling the builder directly rather than through builder.value; a null
 * platform writes nothing.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class PushNotificationsSubscribePayloadPlatform(private val payload: PushNotificationsSubscribePayload) : Function1<JsonValueBuilderContext, Unit> {
    override operator fun invoke(builder: JsonValueBuilderContext) {
        payload.platform?.let { jsonify_PushNotificationsPlatform(it, builder, payload.proxy.__service.registry) }
    }
}
