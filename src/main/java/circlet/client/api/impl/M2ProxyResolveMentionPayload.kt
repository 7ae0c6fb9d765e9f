/*
 * Writes the mention string captured at construction into the given JSON object builder under the
 * key mention.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

class M2ProxyResolveMentionPayload(
    mention: String
) : (JsonBuilderContext) -> Unit {
    private val mention: String = mention
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("mention", mention)
    }
}
