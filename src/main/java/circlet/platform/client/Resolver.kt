/*
 * Fetches records for refs from the server through the manager, deserializes them, and follows
 * refs found inside those records until nothing new is left to fetch. Each received record is kept
 * by its ref, and its selector is remembered so it is not fetched again. Callers run resolve
 * first, then updateRecordsInArena to store the records per arena, then pass its result to
 * fireArenaEvents.
 */
package circlet.platform.client

import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import circlet.platform.api.selector
import circlet.platform.client.arenas.ClientArenaImpl
import kotlin.coroutines.coroutineContext

internal class Resolver(private val manager: ArenaManager, selectors: Collection<String> = emptyList()) {
    /**
     * LinkedHashMap keeps records in arrival order; a record whose ref is already present replaces
     * the earlier entry.
     */
    private val parsedRefs = LinkedHashMap<Ref<ARecord>,
            ResolvedRecord>()

    /**
     * Starts from the given selectors, so refs with those selectors are never fetched and
     * reference cycles stop recursing.
     */
    private val resolvingSelectors = selectors.toMutableSet() // to track resolve of cyclic references

    suspend fun resolveRecordsFromServer(refs: Collection<Ref<out ARecord>>, acceptUnresolved: Boolean = false, trace: String? = null) {
        // try fill stats
        val ctx = coroutineContext[ResolveStatsContextElement]
        if (ctx != null) {
            val stats = ctx.stats
            if (stats != null) {
                stats.hops++
                stats.refs += refs.size
                stats.refsSequence.add(refs.map { it.selector() })
            }
        }
        val response = manager.resolveRecordsFromServer(refs.toList(), acceptUnresolved)
        val deserialized =
            deserializeInBackground(manager.lifetime, manager, response.records, manager.client.api.registry)
        parsedRefs.putAll(deserialized.records.associateBy { it.record.ref() })
        resolvingSelectors.addAll(deserialized.records.map { it.record.selector })
        val toResolve = deserialized.refs

        // refs found in the received records are resolved recursively
        return resolve(toResolve, trace = trace ?: "fromServer")
    }

    suspend fun resolve(refs: Collection<Ref<out ARecord>>, acceptUnresolved: Boolean = false, trace: String = "") {
        //todo incapsulate refs and records from user!
        val refsFiltered = filterToResolve(refs, trace)
        // An empty filtered set is what ends the recursion with resolveRecordsFromServer.
        if (refsFiltered.isEmpty()) {
            return
        }

        resolveRecordsFromServer(refsFiltered, acceptUnresolved, trace)
    }

    private suspend fun filterToResolve(refs: Iterable<Ref<out ARecord>>, trace: String = ""): Collection<Ref<out ARecord>> {
        // Every looked-up arena is cast to ClientArenaImpl, so any other arena type throws
        // ClassCastException here.
        val arenaFilteredRefs =
            refs.groupBy { it.arenaId }.mapValues { (arenaId, arenaRefs) ->
                (manager.lookupArena(arenaId, trace = "filter:$trace") as ClientArenaImpl).filterRefsForResolve(arenaRefs)
            }

        return arenaFilteredRefs.values.flatten().filterNot {
            resolvingSelectors.contains(it.selector())
        } // we already resolving it
    }

    suspend fun updateRecordsInArena(): Map<String, Collection<ARecord>> {
        val updated = parsedRefs.toList().groupBy { it.first.arenaId }.mapValues { (arenaId, refToRecords) ->
            manager.lookupArenaUnsafe(arenaId).addResolvedRecords(refToRecords.map { it.second })
        }
        return updated
    }

    /**
     * Expects the map returned by updateRecordsInArena.
     */
    fun fireArenaEvents(arenaIdsToUpdatedRecords: Map<String, Collection<ARecord>>) {
        arenaIdsToUpdatedRecords.forEach { (arenaId, updatedRecords) ->
            val arena = manager.lookupArenaUnsafe(arenaId)
            arena.fireUpdateEvents(updatedRecords, UpdateKind.REF_RESOLVED)
        }
    }
}
