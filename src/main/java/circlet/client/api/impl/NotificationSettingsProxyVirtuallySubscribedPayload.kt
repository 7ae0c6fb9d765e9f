package circlet.client.api.impl

import circlet.client.api.ChannelType
import runtime.json.JsonBuilderContext

/**
 * Writes the channelType and target arguments into a JSON builder. The channel type is serialized
 * through the proxy's service registry.
 */
internal class NotificationSettingsProxyVirtuallySubscribedPayload(private val proxy: NotificationSettingsProxy, private val channelType: ChannelType?, private val target: String) : Function1<JsonBuilderContext, Unit> {

    override fun invoke(it: JsonBuilderContext) {
        it.putValue("channelType") {
            value {
                // A null channelType leaves the value block empty, while target is always written.
                channelType?.let { jsonify_ChannelType(it, this, proxy.__service.registry) }
            }
        }
        it.put("target", target)
    }
}
