package circlet.projects

import circlet.platform.client.XPagedListOnFlux
import circlet.platform.client.resolveRefsOrFetch
import circlet.platform.client.xPagedListOnFlux
import libraries.coroutines.extra.Lifetimed

/**
 * Builds the paged list of projects the user has not starred, filtered by term and the view
 * model's current tag, loading 100 items per page, the first page at once; each loaded batch
 * has its references resolved before it is mapped.
 */
fun ProjectsListViewVM.unstarredProjectsFlux(lifetimed: Lifetimed, term: String): XPagedListOnFlux<ProjectsListViewVM.ProjectWithTags> =
    lifetimed.xPagedListOnFlux(
        client,
        batchSize = 100,
        keyFn = ::unstarredProjectsFluxItemMapper,
        loadImmediately = true,
        getBatch = { batchInfo ->
            val projectsBatch = pr.projectActivitiesBatch(batchInfo, term, this.tag, starred = false)
            client.arena.resolveRefsOrFetch(block = unstarredProjectsBatchResolver(projectsBatch))
        }
    )
