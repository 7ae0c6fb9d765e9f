/*
 * Builds a JSON request body that carries the key and the messageId as plain string fields.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class M2ProxyCheckMessageExistsPayload(
    private val key: String,
    private val messageId: String
) : (JsonBuilderContext) -> Unit {
    override
    fun invoke(builder: JsonBuilderContext) {
        builder.put("key", key)
        builder.put("messageId", messageId)
    }

}
