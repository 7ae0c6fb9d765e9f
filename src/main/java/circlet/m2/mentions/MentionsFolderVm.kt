/*
 * Builds a paged list of mention view models for a mentions folder. The constructor starts a UI
 * coroutine that loads the contact groups and then sets a ready flag. get suspends until that flag
 * is true, so the groups are never read before they exist. Each fetched page is filtered by a time
 * cutoff and mapped to a MentionVM with an icon, a colour, a name, a navigation link and a
 * day-boundary flag. currentDay carries across pages and is reset whenever loading starts from an
 * empty list.
 */
package circlet.m2.mentions

import circlet.client.api.ContactInfoContext
import circlet.client.api.MessageWithMention
import circlet.client.api.Navigator
import circlet.client.api.TD_MemberProfile
import circlet.client.api.chat.ChatContactDetails
import circlet.client.api.chat.ChatContactRecord
import circlet.client.api.impl.m2
import circlet.m2.GroupIcon
import circlet.m2.contacts.preview.RichStringItem
import circlet.m2.contacts2.ContactGroup
import circlet.m2.contacts2.ContactGroupsVm
import circlet.m2.contacts2.asThread
import circlet.m2.contacts2.icon
import circlet.m2.ui.ColoredChatIcon
import circlet.m2.ui.ContactColor
import circlet.platform.api.JodaDateTime
import circlet.platform.api.millis
import circlet.platform.client.KCircletClient
import circlet.platform.client.XPagedListOnFlux
import circlet.platform.client.resolve
import circlet.platform.client.xTransformedPagedListOnFlux
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import runtime.date.formatDate
import runtime.reactive.Property
import runtime.reactive.awaitTrue
import runtime.reactive.mutableProperty
import runtime.ui

class MentionsFolderVm(lifetime: Lifetime, groupsVm: ContactGroupsVm, private val client: KCircletClient, private val me: Property<TD_MemberProfile>, private val searchHistoryTimeLimit: Property<JodaDateTime?>) {
    /**
     * Assigned only inside the init coroutine, so reading it before ready becomes true would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var contactGroups: Property<Set<ContactGroup>>
    private val ready = mutableProperty(false)

    init {
        launch(lifetime, ui) {
            contactGroups = groupsVm.groups(lifetime)
            ready.value = true
        }
    }

    suspend fun get(lt: Lifetime): XPagedListOnFlux<MentionVM> {
        // Suspends until the init coroutine has stored the groups, or until lt ends.
        ready.awaitTrue(lt)
        val groups = contactGroups.value
        val context = ContactInfoContext(client.arena, me.value.id)

        var currentDay: String? = null

        // A null time limit becomes 0, so no thread message is dropped for its age.
        val timeFilter = searchHistoryTimeLimit.value?.millis ?: 0L
        return lt.xTransformedPagedListOnFlux(client,
            { lengthBefore: Int, mentions: List<MessageWithMention> ->
                if (lengthBefore == 0) {
                    // lengthBefore of 0 means a first page, so the day tracker is cleared and that
                    // page's first mention starts a new day.
                    currentDay = null
                }

                mentions.filter { checkThreadFitPlan(it, timeFilter) }.map { mentionInfo: MessageWithMention ->
                    val contact = mentionInfo.contact.resolve()
                    val message = mentionInfo.message.resolve()
                    val messageDay = formatDate(message.time)
                    // Example: messages on days A, A and B get flags true, false and true.
                    val isNewDay = currentDay == null || currentDay != messageDay
                    if (isNewDay) {
                        currentDay = messageDay
                    }
                    MentionVM(
                        icon(contact, groups),
                        iconColor(contact),
                        contact.name(context),
                        mentionInfo.message.resolve(),
                        Navigator.im.message(contact.key, message),
                        isNewDay,
                        mentionInfo.firstAfterLimit
                    )
                }
            },
            { it.message.id }, false, 5) { limit -> client.api.m2().mentions(limit) }
    }

    private fun ChatContactRecord.name(context: ContactInfoContext): List<RichStringItem> {
        val details = details
        // For a thread contact, the name comes from the parent contact's details, so a thread
        // shows the name of the chat it belongs to.
        val name = when (details) {
            is ChatContactDetails.Thread -> details.parent.resolve().details.name(context)
            else -> details.name(context)
        }
        return listOf(RichStringItem.Text(name, true, false))
    }

    private fun icon(contact: ChatContactRecord, groups: Set<ContactGroup>): GroupIcon.FontIcon {
        // The first group whose filter accepts the contact wins, so group order matters. No match,
        // or a non-font icon, falls back to GroupIcon.default.
        return groups.firstOrNull { it.filter.filter(contact) }?.icon as? GroupIcon.FontIcon ?: GroupIcon.default
    }

    private fun iconColor(contact: ChatContactRecord): ContactColor? {
        val contactColor = (contact.details.icon() as? ColoredChatIcon)?.color
        return when {
            // Grey is treated as no colour, so callers get null for both a missing colour and
            // grey.
            contactColor != null && contactColor != ContactColor.Grey -> contactColor
            else -> null
        }
    }

    // Unless the mention is marked as the first one after the limit, a thread's message must not be older than timeFilter.
    private fun checkThreadFitPlan(mention: MessageWithMention, timeFilter: Long): Boolean {
        // A null firstAfterLimit counts as unmarked, because the check is against true.
        if (mention.firstAfterLimit != true) {
            val message = mention.contact.resolve().details.asThread?.message
            // When asThread gives no message, the mention is kept.
            return message == null || message.time >= timeFilter
        }
        return true
    }
}
