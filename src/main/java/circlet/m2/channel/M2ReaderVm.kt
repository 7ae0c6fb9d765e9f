package circlet.m2.channel

/**
 * The member's reading of one channel: what was unread when the channel was opened, and marking
 * messages read.
 */
interface M2ReaderVm {
    /**
     * Time (ms) of the last message the member had read when the channel was opened; later
     * messages of others carry the unread marker. Null when nothing was unread.
     */
    val unreadSince: Long?

    /**
     * Marks every message of the channel read in this client.
     */
    suspend fun readAll()
}
