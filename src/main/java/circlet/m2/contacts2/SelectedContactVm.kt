/*
 * Keeps the selected chat contact and resolves its record whenever the selection's key changes.
 * open and reset only replace currentState. A view on currentState then clears the result, keeps a
 * result that already matches the key, or launches findContactByKey and writes the answer back.
 * currentKey mirrors the key, with an empty string when there is none.
 */
package circlet.m2.contacts2

import circlet.client.api.chat.ChatContactRecord
import circlet.m2.contacts.ChatContactResolver
import circlet.platform.api.isTemporary
import circlet.platform.client.ConnectionStatus
import circlet.platform.client.KCircletClient
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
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
                // Skips the lookup when the result already matches the key, as after open(contact)
                // or after a lookup has written a found record back.
                if (current.result.asNullable != null && current.result.asNullable?.key == current.request.key?.content) {
                    return@view
                }
                // Runs on the UI dispatcher within the view's lifetime. The state read before the
                // lookup gets the found record, or None, when the lookup completes.
                launch(lt, ui) {
                    val cur = currentState.value
                    val resolved = findContactByKey(key)
                    currentState.value = cur.copy(result = resolved?.let { Maybe.Just(it) } ?: Maybe.None)
                }
            }
        }
    }

    /**
     * mapTo keeps this value in step with every later change to currentState.
     */
    val currentKey: MutableBucketEqualsProperty<String> =
        BucketEqualsProperty.createMutable(SHARD_COUNT, currentState.value.request.key?.content ?: "").also { prop ->
            mapTo(currentState, prop) { it.request.key?.content ?: "" }
        }

    /**
     * Setting the record and the request together means the view starts no lookup.
     */
    fun open(contact: ChatContactRecord, messageId: String? = null, webFullscreen: Boolean = false, closeSidePanel: Boolean = false, selectionWay: ContactSelectionWay = ContactSelectionWay.OTHER) {
        currentState.value = ContactState(Maybe.Just(contact), ContactStateRequest(with(NonBlankString) { contact.key.nonBlank() }, messageId, webFullscreen, closeSidePanel), selectionWay)
    }

    fun open(request: ContactStateRequest, selectionWay: ContactSelectionWay = ContactSelectionWay.OTHER) {
        // An equal request is ignored and keeps its result. A new request clears the result, so
        // the view looks the contact up.
        if (currentState.value.request != request) {
            currentState.value = ContactState(Maybe.None, request, selectionWay)
        }
    }

    fun reset() {
        currentState.value = ContactState.empty()
    }

    suspend fun findContactByKey(key: String): ChatContactRecord? {
        // A record already in the local arena is returned without any resolver or server call.
        val arena = client.arena.lookupArena("m2-contacts", false, "findContactByKey")
        arena.allRecords<ChatContactRecord>().find { it.key == key }?.let { return it }

        val findCached: suspend () -> ChatContactRecord? = {
            contactResolvers.mapFirstNotNullAsync(ui) { it.findByKey(key) }?.also {
                // Only temporary records are applied to the arena, as optimistic updates.
                if (it.isTemporary) arena.applyOptimisticUpdate(it)
            }
        }

        val findServer: suspend () -> ChatContactRecord? = { findContactByKeyResolved(key) }

        // When not connected, the cached resolvers and the server run at the same time, and the
        // first non-null answer wins. When connected, the server goes first and the resolvers run
        // only if it finds nothing.
        if (client.connectionStatus.value !is ConnectionStatus.Connected) {
            return listOf(findCached, findServer).mapFirstNotNullAsync(ui) { it() }
        }

        return findServer() ?: findCached()
    }

}

// Runs transform on every element concurrently and resumes with the first non-null result,
// or with null once every transform has finished without one.
suspend fun <T, U> Iterable<T>.mapFirstNotNullAsync(
    context: CoroutineContext,
    transform: suspend (T) -> U?
): U? = withContext(context) {
        // The resumed flag keeps the continuation from being resumed twice, which would throw.
        val result = suspendCancellableCoroutine<U?> { cont ->
            var resumed = false
            var finished = 0
            val size = count()
            // No job is launched for an empty iterable, so nothing else would resume.
            if (size == 0) {
                resumed = true
                cont.resume(null)
            }
            forEach { e ->
                launch {
                    try {
                        val v = transform(e)
                        if (!resumed && v != null) {
                            resumed = true
                            cont.resume(v)
                        }
                    } catch (ex: Exception) {
                        // A failing transform counts as giving no result, so the other transforms can still win.
                        if (ex is CancellationException) throw ex
                    } finally {
                        // The count is advanced in finally, so null results and failures both
                        // count. With three elements that all return null, the third to finish
                        // resumes with null.
                        finished++
                        if (finished == size) {
                            if (!resumed) {
                                resumed = true
                                cont.resume(null)
                            }
                        }
                    }
                }
            }
        }
        // Transforms still running are no longer needed once a result is chosen.
        coroutineContext.cancelChildren()
        // withContext waits for its children, so the cancellation above lets this return without
        // waiting for slower transforms.
        result
    }

private const val SHARD_COUNT = 30
