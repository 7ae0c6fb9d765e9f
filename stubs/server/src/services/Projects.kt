package circlet.stubs.server

import circlet.client.api.PR_Project
import circlet.client.api.PR_ProjectActivity
import circlet.client.api.ProjectArena
import circlet.client.api.ProjectIdentifier
import circlet.client.api.ProjectReposArena
import circlet.client.api.ProjectReposRecord
import circlet.client.api.ProjectTagsArena
import circlet.client.api.ProjectTagsRecord
import circlet.client.api.Projects
import circlet.platform.api.Ref
import circlet.platform.api.aDateTime
import runtime.batch.Batch
import runtime.batch.BatchInfo

/**
 * The projects of the data file, by name or key text, tag and star, each with the latest activity
 * of its repositories; a project by id or key.
 */
class ProjectList(private val store: Store) : Projects by notServed() {
    override suspend fun projectActivitiesBatch(batchInfo: BatchInfo, term: String?, tag: String?, starred: Boolean?): Batch<PR_ProjectActivity> {
        val stars = Stars(store).starredProjects().map { it.id }
        val projects = store.records(ProjectArena.prefix).map { it as PR_Project }.filter { !it.archived }
            .filter { term == null || it.name.contains(term, true) || it.key.key.contains(term, true) }
            .filter { tag == null || (store.get(ProjectTagsArena.prefix, it.id) as ProjectTagsRecord?)?.tags?.contains(tag) == true }
            .filter { starred == null || starred == it.id in stars }
        val offset = batchInfo.offset?.toIntOrNull() ?: 0
        val page = projects.drop(offset).take(batchInfo.batchSize).map { project ->
            val repositories = store.records(ProjectReposArena.arenaId(project.id)).flatMap { (it as ProjectReposRecord).repos }
            PR_ProjectActivity(Ref(project.id, project.arenaId), repositories.mapNotNull { it.latestActivity?.let { time -> aDateTime(time.value) } }.maxByOrNull { it.dateTime.millis })
        }
        return Batch((offset + page.size).toString(), projects.size, page)
    }

    override suspend fun getProject(project: ProjectIdentifier): Ref<PR_Project> = store.records(ProjectArena.prefix).map { it as PR_Project }
        .first { project == ProjectIdentifier.Id(it.id) || project == ProjectIdentifier.Key(it.key.key) }.let { Ref(it.id, it.arenaId) }
}
