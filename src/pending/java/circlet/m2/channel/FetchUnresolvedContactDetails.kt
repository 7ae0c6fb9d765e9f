/*
 * Works out which contacts among the given refs still need details and fetches them in one call.
 * It then caches the results in the shared contactDetailsWithoutRecord map and resets non-empty
 * drafts for channels the server gave no details for.
 */
package circlet.m2.channel

import circlet.client.api.chat.ChatContactRecord
import circlet.client.api.impl.m2
import circlet.platform.api.Ref
import circlet.platform.client.resolveOrNull

class FetchUnresolvedContactDetails(private val vm: M2DraftsVm, private val refs: List<Ref<*>>) {
    suspend fun execute() {
        vm.resolver.resolveRefsOrFetch(refs, true)
        // A ref is kept when it resolves to no record or to an archived one, and its id is not
        // already cached.
        val refsToFetch = refs.filter { ref ->
            (ref.resolveOrNull() as ChatContactRecord?)?.archived != false && !vm.contactDetailsWithoutRecord.keys.contains(ref.id)
        }.map { ref ->
            ref.id
        }
        val contacts = with(vm.client.api.m2()) { contactDetails(refsToFetch) }
        vm.contactDetailsWithoutRecord.putAll(contacts.associateBy { it.channelId })
        // Channels for which the server returned no contact details
        val withoutResponse = refsToFetch.filter { !vm.contactDetailsWithoutRecord.keys.contains(it) }
        vm.drafts.filter { withoutResponse.contains(it.value.channelId.value.channelId) }.forEach {
            val draft = it.value
            val channelId = draft.channelId.value.channelId
            // Only non-empty drafts with a known channel id are replaced by a new
            // MessageDraft(true).
            if (channelId != null && !draft.isEmpty()) {
                draft.draft.value = MessageDraft(true)
            }
        }
    }

}
