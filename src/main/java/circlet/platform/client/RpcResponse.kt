/*
 * Typed value with optional server stats and arena updates, plus the raw JSON payload it came
 * with.
 */
package circlet.platform.client

import circlet.platform.api.ServerStats
import circlet.platform.api.services.ArenaResponse
import runtime.json.JsonElement

data class RpcResponse<T>(val value: T, val stats: ServerStats?, val updates: Array<ArenaResponse.Update>?, val payload: JsonElement)
