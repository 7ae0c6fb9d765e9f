/*
 * Builds a JSON request body whose channels field is an array of the given channel strings.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class M2ProxyContactDetailsPayload(
    private val channels: List<String>
) : (JsonBuilderContext) -> Unit {
    override
    fun invoke(builder: JsonBuilderContext) {
        builder.putArray("channels") {
            // The array keeps the list's order.
            for (channel in channels) {
                push(channel)
            }
        }
    }

}
