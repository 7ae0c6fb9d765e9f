/*
 * Logs a warning with the cause's message when a channel closes.
 */
package circlet.platform.client

private object ChannelClosedLogger : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        transportLog.warn("received channel closed ${cause?.message}")
    }
}
