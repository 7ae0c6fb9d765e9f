/*
 * Hook for suspending at named key points, such as the message list.
 */
package circlet.m2

interface DebugDelay {
    suspend fun delay(keyPoint: String)

    companion object {
        const val MessageList = "MESSAGE_LIST"
    }
}
