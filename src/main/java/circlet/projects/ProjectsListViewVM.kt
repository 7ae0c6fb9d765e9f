package circlet.projects

import circlet.client.api.PR_Project
import circlet.client.api.PR_ProjectActivity
import circlet.client.api.ProjectTagsRecord
import circlet.client.api.Projects
import circlet.client.api.impl.projects
import circlet.platform.api.Ref
import circlet.platform.client.DelayedRefsCollection
import circlet.platform.client.KCircletClient
import runtime.batch.Batch

/**
 * The project list view: its project service and the tag the list is filtered by (null for all
 * projects).
 */
class ProjectsListViewVM(val client: KCircletClient, var tag: String? = null) {
    /**
     * Built once from the client; changing tag later does not rebuild it.
     */
    val pr: Projects = client.api.projects()

    /**
     * A listed project with its tags record.
     */
    class ProjectWithTags(val project: Ref<PR_Project>, val tags: Ref<ProjectTagsRecord>)
}

/**
 * The key of a listed project in the paged list: the project id.
 */
internal fun unstarredProjectsFluxItemMapper(item: ProjectsListViewVM.ProjectWithTags): String = item.project.id

/**
 * Turns a page of project activities into listed projects, marking each project and its tags
 * record to be fetched together with the others.
 */
internal fun unstarredProjectsBatchResolver(batch: Batch<PR_ProjectActivity>): DelayedRefsCollection.() -> Batch<ProjectsListViewVM.ProjectWithTags> = {
    Batch(batch.next, batch.totalCount, batch.data.map {
        // next and totalCount carry over unchanged; only data is mapped, one listed project per
        // activity, in the same order.
        ProjectsListViewVM.ProjectWithTags(it.project.fetchLater(), it.project.extensionRef(ProjectTagsRecord::class))
    })
}
