/*
 * Records one server request: path, payload, response size, remaining limit tokens, time spent,
 * database queries and external calls.
 */
package circlet.platform.api

import runtime.json.JsonElement

public class ServerStats(
    public val requestPath: String,
    public val requestPayload: JsonElement,
    public val responseSize: Int,
    public val limitsTokensRemaining: Long?,
    public val timeSpent: Int,
    public val dbQueries: Array<DBQueryStat>,
    public val externalCalls: Array<ExternalAPICallStat>,
    public var clientTime: Long? = null
)
