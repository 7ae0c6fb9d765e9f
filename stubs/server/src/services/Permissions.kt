package circlet.stubs.server

import circlet.client.api.DTO_ProfileRights
import circlet.client.api.DTO_Rights
import circlet.client.api.DTO_ServiceFullRights
import circlet.client.api.DTO_TeamRights
import circlet.client.api.Permissions

/**
 * The member's rights as the data file gives them; their update streams (flux subscriptions) are
 * acknowledged by the server and push nothing.
 */
class Rights(private val rights: MemberRights, private val applications: Map<String, DTO_ServiceFullRights>) : Permissions by notServed() {
    override suspend fun ownPermissions(): DTO_Rights = rights.global
    override suspend fun ownTeamPermissions(): DTO_TeamRights = rights.teams
    override suspend fun ownProfilePermissions(): DTO_ProfileRights = rights.profiles

    /** An application's rights as the data file gives them. */
    override suspend fun getServiceFullRights(serviceId: String): DTO_ServiceFullRights = applications.getValue(serviceId)
}
