/*
 * Keeps a live list of starred items for each kind: teams, member profiles, projects, code
 * repositories, automation jobs and hosting sites. Callers can also read and change the star
 * status of any single target. On construction, one coroutine per kind looks up that kind's star
 * arena and runs a subscription object. The subscription fills the list from locally held star
 * records, then replaces it with the server's list whenever the arena reports server-side changes.
 * Each list has a paired ready flag, and star() writes an optimistic record to the arena before
 * calling the server, then publishes a StarEvent.
 */
package circlet.star

import circlet.client.api.PR_Project
import circlet.client.api.PeopleArena
import circlet.client.api.ProjectArena
import circlet.client.api.StarRecord
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_Team
import circlet.client.api.TeamArena
import circlet.client.api.starArenaId
import circlet.client.api.impl.star
import circlet.common.star.StarredItemKind
import circlet.platform.api.Ref
import circlet.platform.client.ClientArena
import circlet.platform.client.KCircletClient
import circlet.platform.client.UpdateKind
import circlet.platform.client.property
import circlet.platform.client.records
import circlet.platform.client.resolve
import circlet.platform.client.resolveOrNull
import circlet.platform.client.resolveOrFetch
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.launch
import runtime.async.backoff
import runtime.reactive.Property
import runtime.reactive.filter
import runtime.reactive.forEachAndImmediate
import runtime.reactive.mutableProperty
import runtime.ui

/**
 * Every coroutine and update subscription started here is bound to lifetime, so ending it stops
 * all refetching.
 */
class StarVm(override val lifetime : Lifetime, val client: KCircletClient) : Lifetimed {
    /**
     * Teams and profiles are held as refs into the client arena, projects as resolved PR_Project
     * objects, and repositories, jobs and hosting sites as bare string ids.
     */
    val starredTeams = mutableProperty<List<Ref<TD_Team>>>(emptyList())
    val starredProfiles = mutableProperty<List<Ref<TD_MemberProfile>>>(emptyList())
    val starredProjects = mutableProperty<List<PR_Project>>(emptyList())
    val starredRepositories = mutableProperty<List<String>>(emptyList())
    val starredJobs = mutableProperty<List<String>>(emptyList())
    val starredHostingSites = mutableProperty<List<String>>(emptyList())
    /**
     * A ready flag is false until either the local seed finds at least one starred record or the
     * first server fetch for that kind completes.
     */
    val starredTeamsReady = mutableProperty<Boolean>(false)
    val starredProfilesReady = mutableProperty<Boolean>(false)
    val starredProjectsReady = mutableProperty<Boolean>(false)
    val starredRepositoriesReady = mutableProperty<Boolean>(false)
    val starredJobsReady = mutableProperty<Boolean>(false)
    val starredHostingSitesReady = mutableProperty<Boolean>(false)
    /**
     * Stays null until the first star() call whose server request returns.
     */
    var starEvent = mutableProperty<StarEvent?>(null);

    // Seeds the list from the local star arena, then refetches it from the server whenever the server reports changes.
    private inner class StarredTeamsSubscription(val teamStarArena: ClientArena) : (Lifetime) -> Unit {
        override fun invoke(it: Lifetime) {
            // Only records with starred set to true count. For example, an arena holding A
            // (starred) and B (unstarred) seeds the list as [Ref(A)].
            starredTeams.value = teamStarArena.records<StarRecord>().filter { it.starred }.map { Ref<TD_Team>(it.id, TeamArena.prefix, client.arena) }.toList()
            // An empty local seed leaves the flag false, so an empty list is not reported as
            // loaded before the server answers.
            starredTeamsReady.value = starredTeams.value.any()
            // Only batches of kind CHANGES_ON_SERVER trigger a refetch, and batches of any other
            // kind are ignored.
            teamStarArena.batchUpdates.filter { it.kind == UpdateKind.CHANGES_ON_SERVER }.forEachAndImmediate(lifetime, Unit, {
                launch(lifetime, ui) {
                    // The server result replaces the whole list rather than being merged with the
                    // local seed.
                    starredTeams.value = backoff {
                        client.api.star().starredTeams()
                    }
                    // Set to true even when the server returns an empty list, which marks the list
                    // as known to be empty.
                    starredTeamsReady.value = true
                }

            })
        }
    }

    /**
     * Each kind loads in its own coroutine, so a slow arena lookup for one kind does not hold back
     * the others.
     */
    init {
        launch(lifetime, ui) {
            // loads the entity arena the starred refs point into; the result itself is not needed here
            client.arena.lookupArena(TeamArena.prefix)
            StarredTeamsSubscription(client.arena.lookupArena(starArenaId(StarredItemKind.Team)))(lifetime)
        }

        launch(lifetime, ui) {
            client.arena.lookupArena(PeopleArena.prefix)
            StarredProfilesSubscription(client.arena.lookupArena(starArenaId(StarredItemKind.Profile)))(lifetime)
        }

        launch(lifetime, ui) {
            client.arena.lookupArena(ProjectArena.prefix)
            StarredProjectsSubscription(client.arena.lookupArena(starArenaId(StarredItemKind.Project)))(lifetime)
        }

        // Repositories, hosting sites and jobs are kept as plain ids, so no entity arena is looked
        // up before their star arenas.
        launch(lifetime, ui) {
            StarredRepositoriesSubscription(client.arena.lookupArena(starArenaId(StarredItemKind.CodeRepository)))(lifetime)
        }

        launch(lifetime, ui) {
            StarredHostingSitesSubscription(client.arena.lookupArena(starArenaId(StarredItemKind.HostingSite)))(lifetime)
        }

        launch(lifetime, ui) {
            StarredJobsSubscription(client.arena.lookupArena(starArenaId(StarredItemKind.AutomationJob)))(lifetime)
        }
    }

    /**
     * Follows the same steps as the team subscription, but builds refs into the people arena and
     * refetches through starredMembers().
     */
    private inner class StarredProfilesSubscription(val personStarArena: ClientArena) : (Lifetime) -> Unit {
        override fun invoke(it: Lifetime) {
            starredProfiles.value = personStarArena.records<StarRecord>().filter { it.starred }.map { Ref<TD_MemberProfile>(it.id, PeopleArena.prefix, client.arena) }.toList()
            starredProfilesReady.value = starredProfiles.value.any()
            personStarArena.batchUpdates.filter { it.kind == UpdateKind.CHANGES_ON_SERVER }.forEachAndImmediate(lifetime, Unit, {
                launch(lifetime, ui){
                    starredProfiles.value = backoff {
                        client.api.star().starredMembers()
                    }
                    starredProfilesReady.value = true
                }
            })
        }
    }

    /**
     * Follows the same seed-then-refetch steps as the team subscription, but keeps resolved
     * project objects instead of refs.
     */
    private inner class StarredProjectsSubscription(val projectStarArena: ClientArena) : (Lifetime) -> Unit {
        override fun invoke(it: Lifetime) {
            val projects = projectStarArena.records<StarRecord>().filter { it.starred }.map { Ref<PR_Project>(it.id, ProjectArena.prefix, client.arena) }.toList()
            // Projects are stored as full PR_Project objects, not refs, so each starred ref is
            // resolved from the project arena looked up before this runs; a project that arena
            // does not hold yet is left out until the server fetch below replaces the list.
            starredProjects.value = projects.mapNotNull { it.resolveOrNull() }
            starredProjectsReady.value = starredProjects.value.any()
            projectStarArena.batchUpdates.filter { it.kind == UpdateKind.CHANGES_ON_SERVER }.forEachAndImmediate(lifetime, Unit, {
                launch(lifetime, ui) {
                    starredProjects.value = backoff {
                        // Unlike the seed, the server's refs are resolved with resolve() rather
                        // than resolveOrNull(), so no entry is dropped by a null filter.
                        client.api.star().starredProjects().map { it.resolve() }
                    }
                    starredProjectsReady.value = true
                }
            })
        }
    }

    /**
     * Keeps the star record ids themselves as repository ids, with no ref or resolution step.
     */
    private inner class StarredRepositoriesSubscription(val repositoryStarArena: ClientArena) : (Lifetime) -> Unit {
        override fun invoke(it: Lifetime) {
            starredRepositories.value = repositoryStarArena.records<StarRecord>().filter { it.starred }.map { it.id }.toList()
            starredRepositoriesReady.value = starredRepositories.value.any()
            repositoryStarArena.batchUpdates.filter { it.kind == UpdateKind.CHANGES_ON_SERVER }.forEachAndImmediate(lifetime, Unit, {
                launch(lifetime, ui) {
                    starredRepositories.value = backoff {
                        client.api.star().starredRepositories()
                    }
                    starredRepositoriesReady.value = true
                }
            })
        }
    }

    /**
     * Keeps automation job ids as bare strings taken from the star record ids.
     */
    private inner class StarredJobsSubscription(val jobStarArena: ClientArena) : (Lifetime) -> Unit {
        override fun invoke(it: Lifetime) {
            starredJobs.value = jobStarArena.records<StarRecord>().filter { it.starred }.map { it.id }.toList()
            starredJobsReady.value = starredJobs.value.any()
            jobStarArena.batchUpdates.filter { it.kind == UpdateKind.CHANGES_ON_SERVER }.forEachAndImmediate(lifetime, Unit, {
                launch(lifetime, ui) {
                    starredJobs.value = backoff {
                        client.api.star().starredJobs()
                    }
                    starredJobsReady.value = true
                }
            })
        }
    }

    /**
     * Keeps hosting site ids as bare strings taken from the star record ids.
     */
    private inner class StarredHostingSitesSubscription(val hostingSiteStarArena: ClientArena) : (Lifetime) -> Unit {
        override fun invoke(it: Lifetime) {
            starredHostingSites.value = hostingSiteStarArena.records<StarRecord>().filter { it.starred }.map { it.id }.toList()
            starredHostingSitesReady.value = starredHostingSites.value.any()
            hostingSiteStarArena.batchUpdates.filter { it.kind == UpdateKind.CHANGES_ON_SERVER }.forEachAndImmediate(lifetime, Unit, {
                launch(lifetime, ui) {
                    starredHostingSites.value = backoff {
                        client.api.star().starredHostingSites()
                    }
                    starredHostingSitesReady.value = true
                }
            })
        }
    }

    /**
     * Builds a ref to the target's star record in the arena for the given kind and uses a local
     * copy or fetches one. It then wraps the record as a property that follows later updates
     * through client. For example, status("p1", Project) reads record p1 from the project star
     * arena.
     */
    suspend fun status(target : String, kind : StarredItemKind) : Property<StarRecord> {
        val record = Ref<StarRecord>(target, starArenaId(kind), client.arena).resolveOrFetch()
        return record.property(client)
    }

    /**
     * The local arena is changed first, and the server and event listeners are told afterwards.
     */
    suspend fun star(target : String, kind : StarredItemKind, starred : Boolean) {
        val clientArena = (client.arena.lookupArena(starArenaId(kind)))
        // The arena is updated before the request, so anything reading it sees the new state
        // without waiting for the server.
        clientArena.applyOptimisticUpdate(StarRecord(target, kind, starred))
        // Unstarring uses the separate addUnstar call rather than a removal.
        if (starred) client.api.star().addStar(target, kind) else client.api.star().addUnstar(target, kind)
        // The event is set only after the server call returns, so a call that throws emits no
        // event.
        starEvent.value = StarEvent(target, kind, starred);
    }
}
