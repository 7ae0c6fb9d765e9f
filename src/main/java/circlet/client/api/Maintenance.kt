/*
 * Declares an internal maintenance HTTP API under the maintenance resource. It groups operator
 * actions over event readers, job workers, database tables and columns, caches, websocket
 * connections, meetings and data migrations. Each suspend method maps to one route through its
 * Rest or Http annotation. A braced path segment such as {reader} or {worker} takes the value of
 * the parameter with the same name, and the other parameters travel outside the path. The
 * interface only describes the calls, so what each one does rests on whatever implements it.
 */
package circlet.client.api

import circlet.platform.api.annotations.Http
import circlet.platform.api.annotations.HttpApi
import circlet.platform.api.annotations.OldHttpApi
import circlet.platform.api.annotations.OldRestMethod
import circlet.platform.api.annotations.RESTMethodKind
import circlet.platform.api.annotations.Rest

@HttpApi(resource = "maintenance", internal = true)
@OldHttpApi
interface Maintenance {
    /**
     * Returns one state entry per event reader as an array, while the other queries here return
     * lists or single objects.
     */
    @Rest.Get(path = "event-readers/state")
    suspend fun eventReaderState(): Array<EventReaderState>

    /**
     * The reader segment selects which event reader is affected; this call and skip-all below
     * differ only in their path, and both return a plain string.
     */
    @Http.Post(path = "event-readers/{reader}/skip-event")
    suspend fun eventReaderSkipEvent(reader: String): String

    @Http.Post(path = "event-readers/{reader}/skip-all")
    suspend fun eventReaderSkipAll(reader: String): String

    @Http.Delete(path = "event-readers/clean-up-with-no-permissions", displayName = "Cleanup Readers With No Permissions")
    suspend fun cleanupReadersWithNoPermissions()

    /**
     * The worker goes into the path and outdated goes outside it, so a call needs both values.
     */
    @Rest.Query(path = "job-workers/{worker}/jobs")
    suspend fun jobs(worker: String, outdated: Boolean): List<JobDTO>

    @Rest.Query(path = "job-workers")
    suspend fun jobWorkers(): List<JobWorkerDTO>

    /**
     * Carries no route annotation, unlike deleteJobHttp below, which also needs the worker segment
     * to reach a job by its id.
     */
    suspend fun deleteJob(id: Int)

    @Rest.Delete(path = "job-workers/{worker}/jobs/{id}")
    suspend fun deleteJobHttp(worker: String, id: Int)

    @Rest.Query(path = "obsolete-db-items")
    suspend fun getObsoleteDbItems(): ObsoleteDbItemsDTO

    @Rest.Delete(path = "tables/{tableName}", displayName = "Drop Table")
    suspend fun dropTable(tableName: String)

    @Rest.Delete(path = "tables/{tableName}/columns/{columnName}", displayName = "Drop Column")
    suspend fun dropTableColumn(tableName: String, columnName: String)

    @Rest.Delete(path = "orphaned-webhooks", displayName = "Delete Orphaned Webhooks")
    suspend fun deleteOrphanedWebhooks()

    /**
     * Annotated for both routing styles: as a CREATE on applyIdempotentMigrations in the old REST
     * form, and as a POST route in the newer form.
     */
    @OldRestMethod(resource = "applyIdempotentMigrations", kind = RESTMethodKind.CREATE)
    @Http.Post(path = "idempotent-migrations/apply")
    suspend fun applyIdempotentMigrations(): List<String>

    @Http.Delete(path = "left-members/cleanup")
    suspend fun cleanupLeftMembers(): Int

    @Http.Post(path = "apply-ensure-tables")
    suspend fun applyEnsureTables()

    @Rest.Query(path = "deployed-versions")
    suspend fun deployedVersions(): DeployedVersions

    @Rest.Delete(path = "caches", displayName = "Clear Caches")
    suspend fun clearCaches()

    @Http.Post(path = "orgs/stop", displayName = "Stop Orgs")
    suspend fun stopOrgs()

    /**
     * Its display name says delay sets the interval between two disconnects;
     * cancelConnectionsDrain below takes the version whose draining should stop.
     */
    @Http.Post(path = "drain-connects", displayName = "Draining ws connections from nodes with specified version. Delay specifies interval between two connections disconnects")
    suspend fun drainConnections(versionToDrain: String, delay: Int)
    
    @Http.Post(path = "cancel-drain-connects", displayName = "Cancels previously started ws connections draining")
    suspend fun cancelConnectionsDrain(versionToCancel: String)

    @Http.Post(path = "apm-command", displayName = "Broadcast command to APM")
    suspend fun apmCommand(host: String, command: String)

    @Http.Post(path = "migrate-genders")
    suspend fun migrateGenders()

    /**
     * Both bounds are Long values. The result is a list of strings, which is the same type that
     * triggerMeetingsExport takes as its occurrenceIds.
     */
    @Http.Post(path = "collect-changed-meetings")
    suspend fun collectChangedMeetings(since: Long, until: Long): List<String>

    @Http.Post(path = "trigger-meetings-export")
    suspend fun triggerMeetingsExport(occurrenceIds: List<String>)

    @Http.Post(path = "alter-project-key")
    suspend fun alterProjectKey(from: ProjectKey, to: ProjectKey)

    @Http.Post(path = "get-org-admins")
    suspend fun getOrgAdmins(): List<OrgAdminDTO>

    @Http.Post(path = "send-login-link-to-org-admin")
    suspend fun sendLoginLinkToOrgAdmin(adminId: String, comment: String)
    
    @Http.Post(path = "switch-event-sourcing-to-current-version")
    suspend fun switchEventSourcingToCurrentVersion()
    
    @Http.Post(path = "run-fts-data-migration")
    suspend fun runFtsDataMigration()

    /**
     * A GET with no braced segment in its path, like unhashID below, so the id is sent outside the
     * path.
     */
    @Http.Get(path = "hash-id")
    suspend fun hashID(notHashedId: String): String
    
    @Http.Get(path = "unhash-id")
    suspend fun unhashID(hashedId: String): String
}
