/*
 * Lazily builds the arena's update-failure message for a fixed etag, only when invoked.
 */
package circlet.platform.client.arenas

class CheckServerUpdatesMessage(private val arena: ClientArenaImpl, private val etag: String) : () -> String {
    override fun invoke(): String {
        return arena.failureMessageForUpdate(etag)
    }
}
