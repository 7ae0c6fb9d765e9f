/*
 * Callable that fills a shared map with records, each passed through withDraft with the drafts
 * map.
 */
package circlet.m2.contacts2

import circlet.client.api.chat.ChatContactRecord
import circlet.m2.channel.M2DraftContainer

private class MergeEntries(
    private val map: MutableMap<Any, ChatContactRecord>,
    private val draftsMap: Map<String, M2DraftContainer>
) : (List<ChatContactRecord>) -> Unit {
    override fun invoke(entries: List<ChatContactRecord>) {
        // A repeated id keeps the last entry.
        entries.forEach { map[it.id] = it.withDraft(draftsMap) }
    }
}
