/*
 * Parses a JSON element into a Cached value by passing it, together with the call context, to
 * parse_Cached.
 */
package circlet.client.api.impl

import circlet.client.api.Cached
import circlet.platform.api.CallContext
import runtime.json.JsonElement

@Suppress("EXPERIMENTAL_API_USAGE", "EXPERIMENTAL_OVERRIDE", "EXPERIMENTAL_IS_NOT_ENABLED")
internal object CachedParser : (JsonElement, CallContext) -> Cached {
    override fun invoke(json: JsonElement, context: CallContext): Cached {
        return parse_Cached(json, context)
    }
}
