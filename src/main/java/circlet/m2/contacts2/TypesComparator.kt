/*
 * Orders chat contacts by channel type, following the given type list, and then by name ignoring
 * case.
 */
package circlet.m2.contacts2

import circlet.client.api.ContactInfoContext
import circlet.client.api.chat.ChatContactRecord
import circlet.platform.client.KCircletClient

@Suppress("DEPRECATION")
class TypesComparator(orderedTypes: List<String>, client: KCircletClient, me: String) : Comparator<ChatContactRecord> {
    /**
     * Maps each type to its position in the list. A type listed twice keeps its last position.
     */
    private val order = orderedTypes.withIndex().associateBy({ it.value }, { it.index })
    private val context = ContactInfoContext(client.arena, me, false)
    override fun compare(a: ChatContactRecord, b: ChatContactRecord): Int {
        val aTypeIndex = order[a.channelType]
        val bTypeIndex = order[b.channelType]
        return when {
            // Listed types sort by their position in orderedTypes and come before unlisted types;
            // unlisted types are compared by their type strings.
            aTypeIndex != null && bTypeIndex != null -> aTypeIndex compareTo bTypeIndex
            // With orderedTypes of dm then channel, a dm contact compared with an unlisted type
            // gives -1, and a channel contact compared with a dm contact gives 1.
            aTypeIndex != null -> -1
            bTypeIndex != null -> 1
            else -> a.channelType compareTo b.channelType
        }.let { resultByType ->
            when (resultByType) {
                // Contacts of equal type fall back to their names from details, compared in lower
                // case.
                0 -> a.details.name(context).toLowerCase() compareTo b.details.name(context).toLowerCase()
                else -> resultByType
            }
        }
    }
}
