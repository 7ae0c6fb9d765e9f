/*
 * Builds the JSON body that applies a list of chat modifications to one channel, serializing each
 * one through the proxy's service registry.
 */
package circlet.client.api.impl

import circlet.client.api.ChatModification
import runtime.json.JsonBuilderContext

internal class ApplyModificationsPayload(
    private val proxy: M2Proxy,
    private val channel: String,
    private val modifications: List<ChatModification>
) : Function1<JsonBuilderContext, Unit> {
    override operator fun invoke(builder: JsonBuilderContext) {
        builder.put("channel", channel)
        builder.putArray("modifications") {
            // Each modification becomes one array element, in list order. An empty list yields a
            // modifications array with no elements.
            for (modifications_it in modifications) {
                pushValue {
                    value {
                        jsonify_ChatModification(modifications_it, this, proxy.__service.registry)
                    }
                }
            }

        }
    }
}
