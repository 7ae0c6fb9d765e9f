/*
 * Looks up the chat contacts arena on the Ui dispatcher at construction and only then sets ready
 * to true. records and recordsLive read that lateinit arena, so calling them before ready is true
 * throws UninitializedPropertyAccessException. ensureArenaConnected connects once and remembers
 * it: its mutex makes concurrent callers wait, so only the first issues a connect. invalidate
 * clears the flag so that the next call connects again.
 */
package circlet.m2.contacts2

import circlet.client.api.chat.ChatContactRecord
import circlet.platform.client.ClientArena
import circlet.platform.client.KCircletClient
import circlet.platform.client.recordsList
import circlet.platform.client.recordsLive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import runtime.Ui
import runtime.reactive.MutableProperty
import runtime.reactive.Property
import runtime.reactive.mutableProperty

class ChatContactsArenaCache(val lifetime: Lifetime, val client: KCircletClient) {
    private lateinit var contactArena : ClientArena
    private val arenaId : String = circlet.client.api.chat.ChatContactsArena.prefix

    val ready : MutableProperty<Boolean> = mutableProperty(false)
    /**
     * Set only after the connect call returns, so if that call throws the flag stays false and the
     * next call tries again.
     */
    private var connected = false

    init {
        launch(lifetime, Ui) {
            contactArena = client.arena.lookupArena(arenaId, false, "ChatContactsArenaCache")
            ready.value = true
            if (ChannelReaderList.log.isTraceEnabled) {
                ChannelReaderList.log.trace("$contactArena is ready")
            }
        }
    }

    private val mutex = Mutex()

    fun records() : List<ChatContactRecord> {
        return contactArena.recordsList()
    }

    fun recordsLive(lifetime: Lifetime) : Property<List<ChatContactRecord>> {
        return contactArena.recordsLive(lifetime)
    }

    suspend fun ensureArenaConnected() {
        mutex.withLock {
            if (connected) {
                return
            }
            client.arena.ensureArenaConnected(arenaId)
            connected = true
        }
    }

    fun invalidate() {
        connected = false
    }
}
