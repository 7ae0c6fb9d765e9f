/*
 * Declares the HTTP API for teams under team-directory/teams, where most methods carry a route
 * annotation and the ViewTeams or EditTeam permission class. Reads return Ref<TD_Team> or paged
 * Batch results chosen by BatchInfo, and the companion constants give length bounds for team text
 * fields.
 */
package circlet.client.api.td

import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_Team
import circlet.client.api.fields.CustomFieldInputValue
import circlet.common.permissions.EditTeam
import circlet.common.permissions.ViewTeams
import circlet.platform.api.KOption
import circlet.platform.api.Ref
import circlet.platform.api.annotations.Http
import circlet.platform.api.annotations.HttpApi
import circlet.platform.api.annotations.HttpApiDoc
import circlet.platform.api.annotations.Rest
import circlet.platform.api.annotations.Rights

import runtime.batch.Batch
import runtime.batch.BatchInfo

@HttpApi(resource = "team-directory/teams")
interface Teams {
    /**
     * Length bounds for team fields, each given as a min/max pair; description and externalId have
     * a minimum of 0, so an empty value sits at the lower bound.
     */
    companion object {
        const val TEAM_NAME_MIN_LENGTH = 2

        const val TEAM_NAME_MAX_LENGTH = 100

        const val TEAM_DESCRIPTION_MIN_LENGTH = 0

        const val TEAM_DESCRIPTION_MAX_LENGTH = 2048

        const val TEAM_EXTERNAL_ID_MIN_LENGTH = 0

        const val TEAM_EXTERNAL_ID_MAX_LENGTH = 256
    }

    /**
     * Only batchInfo is required; query and withArchived default to an empty string and false.
     */
    @Rest.Query
    @Rights(ViewTeams::class)
    @HttpApiDoc("Get or search all teams. Parameters are applied as 'AND' filters.")
    suspend fun query(
        batchInfo: BatchInfo,
        query: String = "",
        withArchived: Boolean = false
    ) : Batch<Ref<TD_Team>>

    @Rest.Get("{id}")
    @Rights(ViewTeams::class)
    @HttpApiDoc("Get a team by id.")
    suspend fun findById(id: String) : Ref<TD_Team>

    @Rest.Query("{id}/direct-members")
    @HttpApiDoc("Get or search direct members of a given team.")
    suspend fun queryDirectMembers(
        batchInfo: BatchInfo,
        query: String = "",
        id: String
    ) : Batch<Ref<TD_MemberProfile>>

    /**
     * Only name is required; every other field defaults to null.
     */
    @Rest.Create
    @Rights(EditTeam::class)
    @HttpApiDoc("Create a new team.")
    suspend fun create(
        name: String,
        description: String? = null,
        emails: Array<String>? = null,
        parentId: String? = null,
        defaultManager: String? = null,
        customFieldValues: List<CustomFieldInputValue>? = null,
        externalId: String? = null
    ) : Ref<TD_Team>

    /**
     * KOption fields default to KOption.none(), so a call can pass only the fields it sets; emails
     * and customFieldValues use a null default instead.
     */
    @Rest.Update("{id}", displayName = "Update Team")
    @Rights(EditTeam::class)
    @HttpApiDoc("Update a team.")
    suspend fun update(
        id: String,
        name: KOption<String> = KOption.none(),
        description: KOption<String> = KOption.none(),
        emails: Array<String>? = null,
        parentId: KOption<String> = KOption.none(),
        defaultManager: KOption<String> = KOption.none(),
        customFieldValues: List<CustomFieldInputValue>? = null,
        externalId: KOption<String> = KOption.none()
    ) : Ref<TD_Team>

    /**
     * Mapped to a REST delete but named Archive, and returns a list of team refs rather than a
     * single one.
     */
    @Rest.Delete("{id}", displayName = "Archive Team")
    @Rights(EditTeam::class)
    @HttpApiDoc("Archive a team.")
    suspend fun archive(id : String) : List<Ref<TD_Team>>

    @Http.Post("{id}/restore", displayName = "Restore Team")
    @Rights(EditTeam::class)
    @HttpApiDoc("Restore an archived team.")
    suspend fun restore(
        id: String
    ): Ref<TD_Team>

    /**
     * Takes several ids at once and returns their refs; it carries no route or rights annotation.
     */
    suspend fun batchRestore(ids: List<String>): List<Ref<TD_Team>>

    @Http.Delete("{id}/disband", displayName = "Disband Team")
    @Rights(EditTeam::class)
    @HttpApiDoc("Disband a team.")
    suspend fun disband(id: String): List<Ref<TD_Team>>

    @Http.Post("{id}/cancel-disbanding", displayName = "Cancel Team Disbanding")
    @Rights(EditTeam::class)
    @HttpApiDoc("Cancel disbanding a team, and restore its members.")
    suspend fun cancelDisbanding(id: String)
}
