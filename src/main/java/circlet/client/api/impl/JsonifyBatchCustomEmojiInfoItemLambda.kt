/*
 * Writes one CustomEmojiInfo into a JSON value slot through jsonify_CustomEmojiInfo, using the
 * registry from the batch writer that created it.
 */
package circlet.client.api.impl

import circlet.client.api.CustomEmojiInfo
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class JsonifyBatchCustomEmojiInfoItemLambda(val value : CustomEmojiInfo, val outer : JsonifyBatchCustomEmojiInfoLambda, val context : JsonArrayBuilderContext) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        // The registry comes from outer, so all items pushed by one batch writer share the same
        // one.
        valueBuilder.value { jsonify_CustomEmojiInfo(value, this, outer.registry) }
    }
}
