package circlet.client.api.impl

import circlet.client.api.td.MemberLocations
import circlet.platform.client.ApiService

/**
 * Each call wraps this service in a new proxy.
 */
fun ApiService.memberLocations(): MemberLocations {
    return MemberLocationsProxy(this)
}
