package circlet.m2.channel

/**
 * The clock that draft versions are taken from, for the server the client talks to.
 */
class ServerTime(val server: String) {
    /**
     * Milliseconds from this machine's clock.
     */
    fun now(): Long = System.currentTimeMillis()
}
