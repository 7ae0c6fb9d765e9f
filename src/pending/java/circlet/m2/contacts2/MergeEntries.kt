package circlet.m2.contacts2

import circlet.client.api.chat.ChatContactRecord

private class MergeEntries(
    private val map: MutableMap<Any, ChatContactRecord>,
    private val draftsMap: Map<Any?, String>
) : (List<ChatContactRecord>) -> Unit {
    override fun invoke(entries: List<ChatContactRecord>) {
        // Later entries with the same id replace earlier ones, each with its draft attached.
        entries.forEach { map[it.id] = it.withDraft(draftsMap) }
    }
}
