package circlet.client.api.impl

import circlet.client.api.auth.twoFA.TwoFactorAuthentications
import circlet.platform.client.ApiService

/**
 * Each call wraps this service in a new proxy instance.
 */
fun ApiService.twoFactorAuthentications() : TwoFactorAuthentications {
    return TwoFactorAuthenticationsProxy(this)
}
