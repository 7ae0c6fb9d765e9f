/*
 * Turns string lookups by key into a ReviewListFilters value and stores or restores such filters
 * under a key built from the project. Project keys and usernames are looked up through the client
 * API, and the other values are parsed from their text form. The persist and
 * fromQueryParametersOrPersistence helpers both wrap the project ref in a ProjectPersistenceKey
 * before delegating to the inherited ListFiltersProvider methods.
 */
package circlet.code.review

import circlet.client.api.PR_Project
import circlet.client.api.ProfileIdentifier
import circlet.client.api.ProjectIdentifier
import circlet.client.api.impl.profiles
import circlet.client.api.impl.projects
import circlet.code.api.CodeReviewStateFilter
import circlet.code.api.ReviewType
import circlet.common.ListFiltersProvider
import circlet.common.ProjectPersistenceKey
import circlet.platform.api.Ref
import circlet.platform.api.aDate
import circlet.platform.client.KCircletClient
import circlet.platform.client.resolve
import runtime.persistence.Persistence
import runtime.routing.AsyncRouter

class ReviewListFiltersProvider(
    override val client: KCircletClient,
    override val persistence: Persistence
) : ListFiltersProvider<ReviewListFilters, ProjectPersistenceKey> {

    /**
     * Each filter is read by its own key, and a missing key leaves that field null. Lookups run
     * one after another, so a project key and two usernames mean up to three API calls.
     */
    override suspend fun createFilters(client: KCircletClient, getValue: suspend (key: String) -> String?): ReviewListFilters {
        val projectId = getValue("project")?.let { client.api.projects().getProject(ProjectIdentifier.Key(it)) }
        val state = getValue("state")?.let { CodeReviewStateFilter.fromUrl(it) }
        val input = getValue("text")
        val authorId = getValue("author")?.let { client.api.profiles().profile(ProfileIdentifier.Username(it)) }
        val reviewerId = getValue("reviewer")?.let {client.api.profiles().profile(ProfileIdentifier.Username(it)) }
        val createdFrom = getValue("createdFrom")?.let { aDate(it) }
        val createdTo = getValue("createdTo")?.let { aDate(it) }
        val repository = getValue("repository")
        val type = getValue("type")?.let { ReviewType.fromUrl(it) }

        // Author and reviewer refs are resolved into profiles here, and a missing text value
        // becomes an empty string. The arguments are positional, so their order must match the
        // ReviewListFilters constructor.
        return ReviewListFilters(projectId, state, input ?: "", authorId?.resolve(), reviewerId?.resolve(), createdFrom, createdTo, repository, type)
    }

    /**
     * A null project is still wrapped in a key, so filters saved outside any project use their own
     * slot.
     */
    suspend fun persist(project: Ref<PR_Project>?, filters: ReviewListFilters) =
        persist(ProjectPersistenceKey(project), filters)

    /**
     * The fallback filters set only state to Opened and leave every other field at its constructor
     * default.
     */
    suspend fun fromQueryParametersOrPersistence(router: AsyncRouter.Builder, project: Ref<PR_Project>?): ReviewListFilters =
        fromQueryParametersOrPersistence(router, ProjectPersistenceKey(project), ReviewListFilters(state = CodeReviewStateFilter.Opened))
}
