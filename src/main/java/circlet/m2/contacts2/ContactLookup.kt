/*
 * Passes a suspending contact lookup through and returns whatever it yields.
 */
package circlet.m2.contacts2

import circlet.client.api.chat.ChatContactRecord

internal suspend fun invokeContactLookup(lookup: suspend () -> ChatContactRecord?): ChatContactRecord? {
    return lookup()
}
