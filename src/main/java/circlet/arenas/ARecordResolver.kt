/*
 * Resolves prefixed text by searching a client arena's records first and a server lookup second,
 * both supplied by subclasses. The constructor launches a UI coroutine that looks up the arena,
 * waits for full loading when loadFully is set, then raises a ready flag. find suspends on that
 * flag before touching the arena.
 */
package circlet.arenas

import circlet.platform.api.ARecord
import circlet.platform.api.Arena
import circlet.platform.client.ClientArena
import circlet.platform.client.KCircletClient
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import runtime.reactive.MutableProperty
import runtime.reactive.awaitTrue
import runtime.reactive.mutableProperty
import runtime.Ui

abstract class ARecordResolver<T : ARecord, TResult>(
        protected val lifetime: Lifetime,
        protected val client: KCircletClient,
        private val loadFully: Boolean) {

    /**
     * Guards clientArena: it turns true only after the lateinit field has been assigned.
     */
    private val ready: MutableProperty<Boolean> = mutableProperty(false)
    private lateinit var clientArena: ClientArena

    protected abstract val arena: Arena
    protected abstract val prefix: String

    init {
        launch(lifetime, Ui) {
            // the arena is stored only once it is fully loaded (when requested)
            clientArena = client.arena.lookupArena(arena.prefix, loadFully,"ARecordResolver").also {
                if (loadFully) {
                    it.ready.awaitTrue(lifetime)
                }
            }

            ready.value = true
        }
    }

    suspend fun find(text: String): TResult? {
        if (!text.startsWith(prefix)) return null
        ready.awaitTrue(lifetime)
        val key = text.removePrefix(prefix)
        // The server is queried only when the arena search returns null.
        return findByInArena(key, clientArena.allRecords<T>()) ?: findByOnServer(key)
    }

    protected abstract fun findByInArena(key: String, records: Sequence<T>): TResult?
    protected abstract suspend fun findByOnServer(key: String): TResult?
}
