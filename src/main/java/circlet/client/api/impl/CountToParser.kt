/*
 * Turns a JSON element into a Batch of Int values by delegating to parse_Batch_Int with the given
 * call context.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import runtime.batch.Batch
import runtime.json.JsonElement

@Suppress("EXPERIMENTAL_API_USAGE", "EXPERIMENTAL_OVERRIDE", "EXPERIMENTAL_IS_NOT_ENABLED")
internal object CountToParser : (JsonElement, CallContext) -> Batch<Int> {
    override fun invoke(json: JsonElement, context: CallContext): Batch<Int> {
        return parse_Batch_Int(json, context)
    }
}
