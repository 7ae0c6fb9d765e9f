package circlet.client.api.impl

import circlet.client.api.ProjectTeam
import circlet.platform.client.ApiService

/**
 * Returns a new ProjectTeamProxy over this service on every call.
 */
fun ApiService.projectTeam() : ProjectTeam = ProjectTeamProxy(this)
