/*
 * Maps a contact bridge record to whether it can have threads, treating a missing extension as
 * false.
 */
package circlet.m2.channel

import circlet.client.api.chat.ChatContactBridgeRecord
import libraries.coroutines.extra.Lifetimed

private object CanHaveThreads : (Lifetimed, ChatContactBridgeRecord) -> Boolean {
    override fun invoke(lifetimed: Lifetimed, it: ChatContactBridgeRecord): Boolean {
        return it.ext?.canHaveThreads ?: false
    }
}
