/*
 * Handles a failed reference resolve: it reports the error to metrics, resumes every waiting
 * query's continuation with that error, then rethrows it.
 */
package circlet.platform.client

import circlet.platform.api.Ref
import circlet.platform.client.arenas.arenaResolveDetails
import kotlin.coroutines.resumeWithException

class ArenaResolveFailureHandler(private val manager: ArenaManager) : Function3<List<ResolveReferencesQuery>, List<Ref<*>>, Throwable, Nothing> {
    override fun invoke(queries: List<ResolveReferencesQuery>, refs: List<Ref<*>>, t: Throwable): Nothing {
        manager.metrics?.reportError(t) { arenaResolveDetails(refs, "resolveRefsSignal") }
        for (query in queries) {
            query.continuation.resumeWithException(t)
        }
        // The throw also passes the error to the caller, as the Nothing return type requires.
        throw t
    }
}
