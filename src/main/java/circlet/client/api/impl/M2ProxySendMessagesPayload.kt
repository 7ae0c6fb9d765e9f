/*
 * Builds the JSON body for sending several messages to one channel, writing the channel, a
 * messages array and an optional time, with each typed value converted through the proxy service's
 * registry.
 */
package circlet.client.api.impl

import circlet.client.api.NewMessage
import circlet.platform.api.KDateTime
import runtime.json.JsonBuilderContext

internal class M2ProxySendMessagesPayload(private val proxy: M2Proxy, private val channel: String, private val messages: List<NewMessage>, private val time: KDateTime?) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("channel", channel)
        // Each NewMessage becomes one array element in list order; an empty list yields an empty
        // array.
        jsonObjectNode.putArray("messages") {
            for (element in messages) {
                pushValue {
                    value {
                        jsonify_NewMessage(element, this, proxy.__service.registry)
                    }
                }
            }
        }

        if (time != null) {
            jsonObjectNode.putValue("time") {
                value {
                    if (time != null) {
                        jsonify_KDateTime(time, this, proxy.__service.registry)
                    }
                }
            }
        }
    }

}
