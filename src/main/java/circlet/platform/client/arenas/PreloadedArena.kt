/*
 * Holds one arena's preloaded records and the references leaving it, and checks that each
 * reference resolves to an existing record. validateReferences groups refs by target arena and
 * loads each target through the shared cache, which then looks up the ids. The outcome is stored
 * once, and the other arenas found are returned for the caller to check next. A broken reference
 * clears persistence, and the accessors throw until validateReferences has run.
 */
package circlet.platform.client.arenas

import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import circlet.platform.client.ArenaPersistence
import circlet.platform.client.ComputeOnce
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import libraries.priratia.KLoggers
import libraries.priratia.logger


class PreloadedArena(
    val arenaId: String,
    val records: Map<String, ARecord>,
    val etag: Etag,
    val etagFullyLoaded: Etag,
    val persistence: ArenaPersistence,
    val refs: Set<Ref<*>>
) {
    /**
     * Guards the check state while validateReferences runs; selfChecked() and referenced() read it
     * without the lock.
     */
    val mutex = Mutex()

    // validation status of this arena's own references
    private var selfChecked: Boolean? = null // after value is set it will be false or true, never null
    private var referencedArenasChecked = false
    private val referenced = mutableSetOf<PreloadedArena>() // referenced arenas

    /**
     * Runs on the target arena: a ref is valid when its id is a key in records, and from only
     * labels the warning.
     */
    private fun validateReference(ref: Ref<*>, from: String): Boolean {
        val ret = records.containsKey(ref.id)
        if (!ret) {
            log.warn("validateReference failed, from=$from, ref=$ref")
        }
        return ret
    }

    // checks arenas for references
    // returns a list of arenas for further checks
    suspend fun validateReferences(cache: ComputeOnce<String, PreloadedArena?>): List<PreloadedArena> {
        mutex.withLock {
            // Once the caller has marked this arena done, repeat visits return nothing more to
            // traverse.
            if (referencedArenasChecked)
                return emptyList()
            if (selfChecked == null) {
                val refsByArenas: Map<String, List<Ref<*>>> = refs.groupBy { it.arenaId }

                var res = true
                for ((arenaId, refs) in refsByArenas) {
                    // A target arena the cache cannot supply counts as a broken reference and ends
                    // the loop.
                    val refArena = cache.compute(arenaId)
                    if (refArena == null) {
                        res = false
                        break
                    }

                    // Self references are checked against this arena's own records but not listed,
                    // so traversal does not come back here.
                    if (this.arenaId != arenaId)
                        referenced.add(refArena)

                    val r = refs.all {
                        refArena.validateReference(it, this.arenaId)
                    }

                    if (!r) {
                        res = false
                        break
                    }
                }
                selfChecked = res
            }

            // This also runs on every later call while the arena is broken, and it leaves
            // referenced empty so the returned list is empty.
            if (selfChecked == false) {
                log.warn("Arena $arenaId contains a broken reference and can't be restored")
                persistence.clear()
                referenced.clear()
            }
        }
        return referenced.toList()
    }

    suspend fun referencedArenasChecked() {
        mutex.withLock {
            referencedArenasChecked = true
        }
    }

    fun selfChecked() = selfChecked ?: error("checked == null, check that validateReferences was invoked first.")

    fun referenced(): Set<PreloadedArena> {
        return selfChecked?.let { referenced } ?: error("checked == null, check that validateReferences was invoked first.")
    }

    fun allReferencedArenas(): List<PreloadedArena> {
        val ret = mutableSetOf<PreloadedArena>()
        allReferencedArenasImpl(ret)
        return ret.toList()
    }

    private fun allReferencedArenasImpl(set: MutableSet<PreloadedArena>) {
        if (selfChecked == null)
            error("checked == null, check that validateReferences was invoked first.")
        // set.add returns false for an arena already visited, which ends cycles: for A to B to A
        // the result is A and B.
        if (set.add(this)) {
            for (ra in referenced) {
                ra.allReferencedArenasImpl(set)
            }
        }
    }
}
