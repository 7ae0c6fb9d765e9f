/*
 * Declares the project-scoped API for reading and reporting external check results on repository
 * revisions. Reads return ExternalCheckDTO lists, either as a one-off query or through a channel
 * that also yields ExternalCheckChangedEvent updates, and reports go through addExternalCheck. The
 * older commit-status endpoints stay available as hidden, deprecated members. Their default bodies
 * only forward to the external-check counterparts, so an implementer needs to override only the
 * newer methods.
 */
package circlet.code.api

import circlet.client.api.ProjectIdentifier
import circlet.client.api.RepositoryName
import circlet.platform.api.InitializedChannel
import circlet.platform.api.annotations.DefaultParameterValues
import circlet.platform.api.annotations.Http
import circlet.platform.api.annotations.HttpApi
import circlet.platform.api.annotations.HttpApiDoc
import circlet.platform.api.annotations.HttpApiHidden
import circlet.platform.api.annotations.OldRestMethod
import circlet.platform.api.annotations.RESTMethodKind
import circlet.platform.api.annotations.Rest

import kotlin.ReplaceWith

import libraries.coroutines.extra.LifetimeSource

@HttpApi(resource = "projects")
interface ExternalChecksService {
    @Rest.Query("{project}/repositories/{repository}/revisions/{revision}/external-checks", displayName = "Get External Checks For Commit")
    @HttpApiDoc("")
    suspend fun getExternalChecksForCommit(
        project: ProjectIdentifier,
        @RepositoryName repository: String,
        revision: String
    ): List<ExternalCheckDTO>

    /**
     * Carries no REST or HTTP annotation, unlike its query counterpart. The channel's type pairs
     * ExternalCheckChangedEvent updates with an initial List<ExternalCheckDTO>.
     */
    suspend fun getExternalChecksForCommitChannel(
        lifetime: LifetimeSource,
        project: ProjectIdentifier,
        repository: String,
        revision: String
    ): InitializedChannel<ExternalCheckChangedEvent, List<ExternalCheckDTO>>

    /**
     * branch and changes have no counterpart in ExternalCheckDTO, and timestamp is nullable here
     * but not there.
     */
    @Rest.Create("{project}/repositories/{repository}/revisions/{revision}/external-checks", displayName = "Report External Check Status")
    @HttpApiDoc("")
    suspend fun addExternalCheck(
        project: ProjectIdentifier,
        @RepositoryName repository: String,
        branch: String? = null,
        revision: String,
        changes: List<String>? = null,
        executionStatus: ExecutionStatus,
        url: String,
        externalServiceName: String,
        taskName: String,
        taskId: String,
        timestamp: Long? = null,
        description: String? = null
    )

    /**
     * Takes only the project and returns Unit, unlike the revision-scoped endpoints.
     */
    @Http.Post("{project}/external-checks/check-service", displayName = "Check If Current Service Has Permissions to Report External Checks")
    @HttpApiHidden
    suspend fun checkService(project: ProjectIdentifier)

    /**
     * Serves the older commit-statuses path and forwards its arguments unchanged to
     * getExternalChecksForCommit.
     */
    @OldRestMethod("getCommitStatusesForCommit", RESTMethodKind.QUERY)
    @HttpApiHidden
    @Deprecated("", ReplaceWith("getExternalChecksForCommit"))
    @Rest.Query("{project}/repositories/{repository}/revisions/{revision}/commit-statuses", displayName = "Get Commit Statuses For Commit")
    suspend fun getCommitStatusesForCommit(
        project: ProjectIdentifier,
        @RepositoryName repository: String,
        revision: String
    ): List<ExternalCheckDTO> = getExternalChecksForCommit(project, repository, revision)

    @OldRestMethod("addStatus", RESTMethodKind.CREATE)
    @HttpApiHidden
    @Deprecated("", ReplaceWith("addExternalCheck"))
    @Rest.Create("{project}/repositories/{repository}/revisions/{revision}/commit-statuses", displayName = "Push Commit Status")
    @HttpApiDoc("")
    suspend fun addStatus(
        project: ProjectIdentifier,
        @RepositoryName repository: String,
        branch: String? = null,
        revision: String,
        changes: List<String>? = null,
        executionStatus: ExecutionStatus,
        url: String,
        externalServiceName: String,
        taskName: String,
        taskId: String,
        timestamp: Long? = null,
        description: String? = null
    ) {
        // Arguments are passed by position in addExternalCheck's parameter order. Several of them
        // are Strings, so reordering parameters in either signature would silently swap values
        // such as taskName and taskId.
        addExternalCheck(
            project, repository, branch, revision, changes, executionStatus, url,
            externalServiceName, taskName, taskId, timestamp, description
        )
    }

    /**
     * The old route sits under commit-statuses instead of external-checks.
     */
    @OldRestMethod("checkService", RESTMethodKind.CREATE)
    @HttpApiHidden
    @Deprecated("", ReplaceWith("checkService"))
    @Http.Post("{project}/commit-statuses/check-service", displayName = "Check If Current Service Has Permissions to Push Commit Statuses")
    suspend fun checkServiceOld(project: ProjectIdentifier) {
        // Forwards to the newer checkService, so both routes perform the same check.
        checkService(project)
    }
}
