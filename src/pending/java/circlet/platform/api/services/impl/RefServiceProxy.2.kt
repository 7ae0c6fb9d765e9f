package circlet.platform.api.services.impl

import circlet.platform.api.services.RefService
import circlet.platform.client.ApiService

/**
 * Each call wraps this ApiService in a new RefServiceProxy, so callers can hold the result rather
 * than call again.
 */
fun ApiService.refService() : RefService = RefServiceProxy(this)
