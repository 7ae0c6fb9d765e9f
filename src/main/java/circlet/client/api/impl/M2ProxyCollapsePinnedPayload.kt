/*
 * Writes the collapse flag as a boolean field of a JSON request body.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class M2ProxyCollapsePinnedPayload(
    private val collapse: Boolean
) : (JsonBuilderContext) -> Unit {
    override
    fun invoke(builder: JsonBuilderContext) {
        builder.put("collapse", collapse)
    }

}
