/*
 * Wraps parse_ExactEntityFilterBuilder in a stateless singleton Function2, so the parser can be
 * passed as a value. It hands over the JSON element and call context unchanged.
 */
package circlet.client.api.impl

import circlet.client.api.ExactEntityFilterBuilder
import circlet.platform.api.CallContext
import kotlin.jvm.functions.Function2
import runtime.json.JsonElement

internal object ExactEntityFilterBuilderParser : Function2<JsonElement, CallContext,
        ExactEntityFilterBuilder> {
    override operator fun invoke(json: JsonElement, context: CallContext) = parse_ExactEntityFilterBuilder(json,
            context)
}
