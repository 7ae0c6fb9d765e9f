package circlet.stubs.server

import circlet.client.api.DTO_FullRightWithoutType
import circlet.client.api.DTO_ProfileRights
import circlet.client.api.DTO_Right
import circlet.client.api.DTO_RightType
import circlet.client.api.DTO_RightType_Right
import circlet.client.api.DTO_Rights
import circlet.client.api.DTO_RightsDeps
import circlet.client.api.DTO_RightsGroup
import circlet.client.api.DTO_RightsWithHierarchy
import circlet.client.api.DTO_TeamRights
import circlet.client.api.Permissions
import circlet.common.permissions.Right

/**
 * The member's rights as the data file gives them; their update streams (flux subscriptions) are
 * acknowledged by the server and push nothing.
 */
class Rights(private val rights: MemberRights, private val roleRights: List<String>) : Permissions by notServed() {
    override suspend fun ownPermissions(): DTO_Rights = rights.global
    override suspend fun ownTeamPermissions(): DTO_TeamRights = rights.teams
    override suspend fun ownProfilePermissions(): DTO_ProfileRights = rights.profiles

    /** The rights that roles are made of, as the project declares them: by type, by group, and the rights each one grants. */
    override suspend fun getAllRights(): DTO_RightsWithHierarchy {
        val all = roleRights.map { Class.forName("circlet.common.permissions.$it").kotlin.objectInstance as Right }
        return DTO_RightsWithHierarchy(
            all.groupBy { it.rightType }.map { (type, of) ->
                DTO_RightType_Right(DTO_RightType(type.code, type.title),
                    of.map { DTO_FullRightWithoutType(it.code, it.title, it.description, false, it.featureFlag) }.toTypedArray())
            }.toTypedArray(),
            all.groupBy { it.group }.map { (group, of) -> DTO_RightsGroup(group.title, group.priority, of.map { DTO_Right(it.rightTypeCode, it.code) }.toTypedArray()) }.toTypedArray(),
            all.filter { it.grantedRights.isNotEmpty() }.map { right -> DTO_RightsDeps(right.code, right.grantedRights.map { it.code }.toTypedArray()) }.toTypedArray()
        )
    }
}
