package circlet.m2.contacts

import circlet.client.api.chat.ChatContactRecord
import circlet.platform.api.ARecord
import circlet.platform.api.Arena
import circlet.platform.client.KCircletClient
import libraries.coroutines.extra.Lifetime

/**
 * Finds the chat contact that a contact key names, for keys that the contacts arena does not hold
 * yet.
 */
interface ChatContactResolver {
    /**
     * Null when this resolver cannot resolve the key.
     */
    suspend fun findByKey(key: String): ChatContactRecord?

    /**
     * True for a resolver whose contacts are channels that already exist on the server.
     */
    val realChannelResolver: Boolean
        get() = false
}

/**
 * Resolves keys of the form [prefix] + name: first among the records of [arena] on this client,
 * then on the server.
 */
abstract class M2ArenaContactResolver<T : ARecord>(
    val lifetime: Lifetime,
    val client: KCircletClient,
    private val loadFully: Boolean
) : ChatContactResolver {
    abstract val arena: Arena

    abstract val prefix: String

    abstract fun findByInArena(name: String, records: Sequence<T>): ChatContactRecord?

    abstract suspend fun findByOnServer(id: String): ChatContactRecord?

    override suspend fun findByKey(key: String): ChatContactRecord? {
        // A key of another form is left to other resolvers.
        if (!key.startsWith(prefix)) return null
        val name = key.removePrefix(prefix)
        // loadFully is passed to the arena lookup as given.
        val records = client.arena.lookupArena(arena.prefix, loadFully, "M2ArenaContactResolver").allRecords<T>()
        // The server is asked only when no local record matches.
        return findByInArena(name, records) ?: findByOnServer(name)
    }
}
