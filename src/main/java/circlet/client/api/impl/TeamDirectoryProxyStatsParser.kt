/*
 * Turns a JSON element into a TD_Stats object via parse_TD_Stats, passing the call context along;
 * the result is never null.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Stats
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object TeamDirectoryProxyStatsParser : (JsonElement, CallContext)-> TD_Stats {
    override operator fun invoke(json: JsonElement, context: CallContext): TD_Stats = parse_TD_Stats(json, context)
}
