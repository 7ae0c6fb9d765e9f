/*
 * Wraps parse_Batch_FTS_Profile as a reusable function object, so callers can pass a named parser
 * from response JSON plus call context to an FTS_Profile batch.
 */
package circlet.client.api.impl

import circlet.client.api.FTS_Profile
import circlet.platform.api.CallContext
import runtime.batch.Batch
import runtime.json.JsonElement

@Suppress("DEPRECATION", "UNCHECKED_CAST", "USELESS_CAST")
internal object SearchProfilesParser : Function2<JsonElement, CallContext, Batch<FTS_Profile>> {
    override fun invoke(json: JsonElement, context: CallContext): Batch<circlet.client.api.FTS_Profile>
        = parse_Batch_FTS_Profile(json, context)
}
