/*
 * HTTP API under auth-modules/throttled-logins for listing rate-limited logins in batches and for
 * clearing an account's failed-attempt count by id. The query returns ThrottledLogin records. The
 * id those records carry is what resetThrottling takes to lift the block.
 */
package circlet.client.api.auth.login

import circlet.platform.api.annotations.HttpApi
import circlet.platform.api.annotations.HttpApiDoc
import circlet.platform.api.annotations.Rest

import runtime.batch.Batch
import runtime.batch.BatchInfo

@HttpApi(resource = "auth-modules/throttled-logins")
interface ThrottledLogins {
    @Rest.Query(displayName = "Get Throttled Logins")
    @HttpApiDoc("Returns logins that are currently subjected to rate limits when logging in to Space.")
    suspend fun getThrottledLogins(batchInfo: BatchInfo, login: String?) : Batch<ThrottledLogin>

    @Rest.Update(displayName = "Reset Throttling Status")
    @HttpApiDoc("Resets the counter that tracks failed login attempts for the account with the specified ID. The member who uses this account is no longer blocked from attempting to log in to Space.")
    suspend fun resetThrottling(id : String)
}
