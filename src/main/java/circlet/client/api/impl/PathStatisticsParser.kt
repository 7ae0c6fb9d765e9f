/*
 * Converts a response element into PathStatistics by delegating to parse_PathStatistics with the
 * call context.
 */
package circlet.client.api.impl

import circlet.client.api.PathStatistics
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object PathStatisticsParser : (JsonElement, CallContext) -> PathStatistics {
  override fun invoke(data: JsonElement, ctx: CallContext): PathStatistics {
    return parse_PathStatistics(data, ctx)
  }
}
