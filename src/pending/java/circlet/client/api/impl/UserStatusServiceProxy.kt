package circlet.client.api.impl

import circlet.client.api.UserStatusService
import circlet.platform.client.ApiService

fun ApiService.userStatusService() : UserStatusService {
    // Each call builds a new proxy around this service, so proxies are never cached here.
    return UserStatusServiceProxy(this)
}
