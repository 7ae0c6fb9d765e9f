package circlet.client.api.impl

import circlet.client.api.Projects
import circlet.platform.client.ApiService

/**
 * Each call wraps this service in a new projects proxy.
 */
public fun ApiService.projects(): Projects = ProjectsProxy(this)
