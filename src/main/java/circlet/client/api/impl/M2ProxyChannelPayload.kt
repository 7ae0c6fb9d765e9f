/*
 * Writes the given key string as the only field of a JSON request body.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class M2ProxyChannelPayload(
    private val key: String
) : (JsonBuilderContext) -> Unit {
    override
    fun invoke(builder: JsonBuilderContext) {
        builder.put("key", key)
    }

}
