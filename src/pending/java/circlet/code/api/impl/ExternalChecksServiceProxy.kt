package circlet.code.api.impl

import circlet.code.api.ExternalChecksService
import circlet.platform.client.ApiService

/**
 * Each call wraps this service in a new proxy instance.
 */
fun ApiService.externalChecksService(): ExternalChecksService {
    return ExternalChecksServiceProxy(this)
}
