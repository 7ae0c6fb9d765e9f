package circlet.client.api.impl

import circlet.client.api.TeamDirectory
import circlet.platform.client.ApiService

/**
 * Wraps this service in a TeamDirectoryProxy; each call creates a new proxy.
 */
fun ApiService.teamDirectory(): TeamDirectory {
    return TeamDirectoryProxy(this)
}
