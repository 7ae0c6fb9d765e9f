package circlet.m2.contacts2

import circlet.client.api.chat.ChatContactRecord
import circlet.m2.contacts.ChatContactResolver
import circlet.platform.api.isTemporary
import circlet.platform.client.ConnectionStatus
import circlet.platform.client.KCircletClient
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.launch
import runtime.reactive.BucketEqualsProperty
import runtime.reactive.Maybe
import runtime.reactive.MutableBucketEqualsProperty
import runtime.reactive.MutableProperty
import runtime.reactive.mapTo
import runtime.reactive.mutableProperty
import runtime.reactive.view
import runtime.ui

class SelectedContactVm(
    override val lifetime: Lifetime,
    val client: KCircletClient,
    val contactResolvers: List<ChatContactResolver>
) : Lifetimed {
    val currentState: MutableProperty<ContactState> = mutableProperty(ContactState.empty())

    init {
        currentState.view(lifetime) { lt, state ->
            val key = state.request.key?.content
            val current = currentState.value
            if (key == null) {
                currentState.value = current.copy(result = Maybe.None)
            }
            else {
                // Skips a lookup when the current result already belongs to the requested key, so
                // writing the resolved result back does not start another search.
                if (current.result.asNullable != null && current.result.asNullable?.key == current.request.key?.content) {
                    return@view
                }
                // Runs under the view's lifetime, so a lookup still in flight for an earlier state
                // is cancelled when the state changes.
                launch(lt, ui) {
                    // Captured before the suspend call so the result is merged into the state that
                    // asked for it.
                    val cur = currentState.value
                    val resolved = findContactByKey(key)
                    currentState.value = cur.copy(result = Maybe.Just(resolved))
                }
            }
        }
    }

    /**
     * Tracks only the selected key, using the empty string when no key is set.
     */
    val currentKey: MutableBucketEqualsProperty<String> =
        BucketEqualsProperty.createMutable(30, currentState.value.request.key?.content ?: "").also { prop ->
            mapTo(currentState, prop) { it.request.key?.content ?: "" }
        }

    fun open(contact: ChatContactRecord, messageId: String? = null, webFullscreen: Boolean = false, closeSidePanel: Boolean = false, selectionWay: ContactSelectionWay = ContactSelectionWay.OTHER) {
        currentState.value = ContactState(Maybe.Just(contact), ContactStateRequest(with(NonBlankString) { contact.key.nonBlank() }, messageId, webFullscreen, closeSidePanel), selectionWay)
    }

    fun open(request: ContactStateRequest, selectionWay: ContactSelectionWay = ContactSelectionWay.OTHER) {
        // An equal request keeps the current state and its resolved contact rather than clearing
        // it.
        if (currentState.value.request != request) {
            currentState.value = ContactState(Maybe.None, request, selectionWay)
        }
    }

    fun reset() {
        currentState.value = ContactState.empty()
    }

    suspend fun findContactByKey(key: String): ChatContactRecord? {
        val arena = client.arena.lookupArena("m2-contacts", false, "findContactByKey")
        // A record already in the arena is returned without asking resolvers or the server.
        arena.allRecords().find { it.key == key }?.let { return it }

        val findCached: suspend () -> ChatContactRecord? = {
            contactResolvers.mapFirstNotNullAsync(ui) { it.findByKey(key) }?.also {
                // Temporary records are put into the arena as optimistic updates so later lookups
                // find them there.
                if (it.isTemporary) arena.applyOptimisticUpdate(it)
            }
        }

        val findServer: suspend () -> ChatContactRecord? = {
            arena.loadBatch(listOf(key))

            // Nothing to return while every request for this key is still pending
            val filteredRequest = arena.requests.filter { key in it.request }
            if (filteredRequest.isNotEmpty() && filteredRequest.all { it.pending }) {
                null
            }
            else {
                arena.allRecords().find { it.key == key }
            }
        }

        // When not connected, cached resolvers and the server lookup race, and the first non-null
        // result wins; when connected, the server is asked first and the resolvers only as a
        // fallback.
        if (client.connectionStatus.value !is ConnectionStatus.Connected) {
            return listOf(findCached, findServer).mapFirstNotNullAsync(ui) { it() }
        }

        return findServer() ?: findCached()
    }

}
