/*
 * Pairs the selected contact, when one is present, with the request that asked for it and the way
 * it was selected.
 */
package circlet.m2.contacts2

import circlet.client.api.chat.ChatContactRecord
import runtime.reactive.Maybe

data class ContactState(
    val result: Maybe<ChatContactRecord>,
    val request: ContactStateRequest,
    val selectionWay: ContactSelectionWay
) {
    companion object {
        fun empty() = ContactState(Maybe.None, ContactStateRequest.none(), ContactSelectionWay.OTHER)
    }
}
