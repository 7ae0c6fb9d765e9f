/*
 * Collects every arena reachable from a root arena through its references and fills a shared map
 * of which ones are consistent. An arena that fails its own check, or is already marked false,
 * makes every arena that references it, directly or transitively, false. All other collected
 * arenas become true.
 */
package circlet.platform.client

import circlet.platform.client.arenas.ClientArenaImpl
import circlet.platform.client.arenas.PreloadedArena

internal class ReferencedArenas(val arena: PreloadedArena, val cache: Map<String, ClientArenaImpl>) {
    private val _result = mutableSetOf<PreloadedArena>()
    val referencedArenas: Set<PreloadedArena> get() = _result

    private val reverseG = mutableMapOf<PreloadedArena, MutableList<PreloadedArena>>()

    private val visited = mutableSetOf<PreloadedArena>()

    /**
     * Edges point from a referenced arena to the arenas that reference it, so breakage flows up to
     * referrers.
     */
    private fun fillReversedGraph() {
        for (a in _result) {
            a.referenced().forEach { ra ->
                val v = reverseG.computeIfAbsent(ra) { mutableListOf() }
                v.add(a)
            }
        }
    }

    private fun fillReferencedArenas(arena: PreloadedArena) {
        // A cached arena is still added, but its references are not followed; the add check also
        // ends cycles.
        if (_result.add(arena) && !cache.containsKey(arena.arenaId)) {
            arena.referenced().forEach {
                fillReferencedArenas(it)
            }
        }
    }

    fun checkRefConsistency(globalResults: MutableMap<String, Boolean>) {
        // topological order is not important here
        _result.forEach { a ->
            if (!a.selfChecked() || globalResults[a.arenaId] == false) {
                propagateBrokenState(a, globalResults)
            }
        }

        _result.forEach { a ->
            if (!globalResults.containsKey(a.arenaId)) {
                globalResults[a.arenaId] = true
            }
        }
    }

    /**
     * Example: if A references B and B fails its self check, B is marked false, then A, found in
     * reverseG[B].
     */
    private fun propagateBrokenState(arena: PreloadedArena, results: MutableMap<String, Boolean>) {
        if (arena in visited)
            return
        visited.add(arena)

        // A true entry means an earlier pass judged this arena consistent, so it fails rather than
        // flipping it.
        if (results[arena.arenaId] == true)
            error("arena ${arena.arenaId} has bad refs, but previously it was considered consistent")

        results[arena.arenaId] = false

        reverseG[arena]?.forEach { a ->
            propagateBrokenState(a, results)
        }
    }

    /**
     * Runs after the field initializers it needs; the reverse graph is built from the set the walk
     * fills.
     */
    init {
        fillReferencedArenas(arena)
        fillReversedGraph()
    }
}
