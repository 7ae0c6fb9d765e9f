/*
 * Wraps parse_DocumentChangesBatch as a singleton function value usable wherever a (JsonElement,
 * CallContext) -> DocumentChangesBatch is expected.
 */
package circlet.client.api.impl

import circlet.client.api.DocumentChangesBatch
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object DocumentChangesBatchDeserializer : (JsonElement, CallContext) -> DocumentChangesBatch {
    /**
     * Forwards both arguments unchanged and returns the parser's result.
     */
    override fun invoke(json: JsonElement, context: CallContext): DocumentChangesBatch = parse_DocumentChangesBatch(json, context)
}
