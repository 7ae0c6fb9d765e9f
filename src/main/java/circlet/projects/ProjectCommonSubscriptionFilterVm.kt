/*
 * Holds the selected project for a project subscription filter and lists the projects that can be
 * chosen. subscription is recomputed from the project property on each read, so a new selection is
 * reflected right away. getProjects fetches the starred project ids and the projects the user may
 * view that match the search text. It then orders them with starred projects first.
 */
package circlet.projects

import circlet.client.api.PR_Project
import circlet.client.api.SubscriptionFilterIn
import circlet.client.api.impl.projects
import circlet.client.api.impl.star
import circlet.client.api.subscriptions.ProjectCommonSubscriptionFilter
import circlet.client.api.subscriptions.ProjectCommonSubscriptionFilterIn
import circlet.common.permissions.ViewProject
import circlet.platform.api.Ref
import circlet.platform.client.KCircletClient
import circlet.platform.client.resolve
import circlet.subscriptions.SubscriptionFilterVm
import libraries.coroutines.extra.Lifetime
import runtime.batch.batchAll
import runtime.matchers.ClientMatcher
import runtime.reactive.MutableProperty
import runtime.reactive.mutableProperty

class ProjectCommonSubscriptionFilterVm(
    val lifetime: Lifetime,
    val client: KCircletClient,
    initialFilter: ProjectCommonSubscriptionFilter
) :
        SubscriptionFilterVm {
        /**
         * Built on every access; a null id is sent when no project is selected.
         */
        override val subscription: SubscriptionFilterIn get() = ProjectCommonSubscriptionFilterIn(project.value?.id)

        /**
         * Starts from the filter's project reference resolved locally, or null if the filter has
         * none.
         */
        val project: MutableProperty<PR_Project?> = mutableProperty(initialFilter.project?.resolve())

        suspend fun getProjects(matcher: ClientMatcher): List<Ref<PR_Project>> {
            // Starred ids go into a set so the comparator checks membership cheaply for each
            // comparison.
            val starred = client
                .api
                .star()
                .starredProjects()
                .map { it.id }
                .toSet()
            val projectAndPermissions = client
                .api
                .projects()
                .projectsWithRight(
                    batchInfo = batchAll,
                    rightCode = ViewProject.code,
                    term = matcher.text,
                    path = null
                )
                .data
                .filter {
                    // The server receives matcher.text as a term, and the matcher is also applied
                    // client-side to each resolved project name.
                    matcher.match(it.resolve().name)
                }
            // Starred projects first, then by name ignoring case
            return projectAndPermissions
                .sortedWith(Comparator<Ref<PR_Project>> { a, b ->
                    val starA = starred.contains(a.id)
                    val starB = starred.contains(b.id)
                    when {
                        // Reversed comparison: if a is starred and b is not, false.compareTo(true)
                        // is negative, so a sorts first.
                        starA != starB -> starB.compareTo(starA)

                        else -> a.resolve().name.toLowerCase().compareTo(b.resolve().name.toLowerCase())
                    }
                })
        }
    }
