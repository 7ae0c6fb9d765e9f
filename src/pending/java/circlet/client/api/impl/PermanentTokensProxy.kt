package circlet.client.api.impl

import circlet.client.api.auth.permanentTokens.PermanentTokens
import circlet.platform.client.ApiService

/**
 * Every call builds a new proxy over this service.
 */
fun ApiService.permanentTokens(): PermanentTokens {
    return PermanentTokensProxy(this)
}
