package circlet.code.api.impl

import circlet.code.api.CodeViewInternalService
import circlet.platform.client.ApiService

/**
 * Each call wraps this ApiService in a new proxy instance.
 */
fun ApiService.codeViewInternalService(): CodeViewInternalService {
    return CodeViewInternalServiceProxy(this)
}
