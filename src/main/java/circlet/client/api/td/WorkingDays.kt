/*
 * Declares routes for a profile's working-day settings under team-directory/profiles, tagged with
 * ViewWorkingDays for reads and EditWorkingDays for writes. Each entry is addressed by
 * workingDaysId and pairs an optional date range with a WorkingDaysSpec.
 */
package circlet.client.api.td

import circlet.client.api.ProfileIdentifier
import circlet.common.permissions.EditWorkingDays
import circlet.common.permissions.ViewWorkingDays
import circlet.platform.api.JodaDate
import circlet.platform.api.KOption
import circlet.platform.api.WorkingDaysSpec
import circlet.platform.api.annotations.HttpApi
import circlet.platform.api.annotations.HttpApiDoc
import circlet.platform.api.annotations.Rest
import circlet.platform.api.annotations.Rights

import runtime.batch.Batch
import runtime.batch.BatchInfo

@HttpApi(resource = "team-directory/profiles")
interface WorkingDays {
    /**
     * dateStart and dateEnd are nullable but have no default, so callers pass them explicitly;
     * workingDaysSpec is required.
     */
    @Rest.Create("{profile}/working-days", displayName = "Add Working Days")
    @Rights(EditWorkingDays::class)
    @HttpApiDoc("")
    suspend fun createWorkingDays(
        profile: ProfileIdentifier,
        dateStart: JodaDate?,
        dateEnd: JodaDate?,
        workingDaysSpec: WorkingDaysSpec
    ): TD_WorkingDays

    /**
     * Lists entries for one profile, with the page chosen by batchInfo.
     */
    @Rest.Query("{profile}/working-days", displayName = "Query Working Days for a Profile")
    @Rights(ViewWorkingDays::class)
    @HttpApiDoc("")
    suspend fun workingDays(
        profile: ProfileIdentifier,
        batchInfo: BatchInfo
    ): Batch<TD_WorkingDays>

    /**
     * With the defaults, no profile list and no since or till dates are given, so only batchInfo
     * is required.
     */
    @Rest.Query("working-days", displayName = "Query All Working Days")
    @Rights(ViewWorkingDays::class)
    @HttpApiDoc("Returns pairs of profiles and their working days. If several working days settings are defined for the same profile then several pairs are returned.")
    suspend fun allWorkingDays(
        batchInfo: BatchInfo,
        profiles: List<ProfileIdentifier> = emptyList(),
        since: JodaDate? = null,
        till: JodaDate? = null
    ): Batch<TD_ProfileWorkingDays>

    /**
     * The dates are KOption<JodaDate?>, so a call can leave a date out or set it to a value or to
     * null; the spec must always be sent.
     */
    @Rest.Update("{profile}/working-days/{workingDaysId}", displayName = "Update Working Days")
    @Rights(EditWorkingDays::class)
    @HttpApiDoc("")
    suspend fun updateWorkingDays(
        profile: ProfileIdentifier,
        workingDaysId: String,
        dateStart: KOption<JodaDate?>,
        dateEnd: KOption<JodaDate?>,
        workingDaysSpec: WorkingDaysSpec
    ): TD_WorkingDays

    @Rest.Delete("{profile}/working-days/{workingDaysId}", displayName = "Delete Working Days")
    @Rights(EditWorkingDays::class)
    @HttpApiDoc("")
    suspend fun deleteWorkingDays(
        profile: ProfileIdentifier,
        workingDaysId: String
    )
}
