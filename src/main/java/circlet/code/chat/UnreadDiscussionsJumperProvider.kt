package circlet.code.chat

import circlet.client.api.ProjectIdentifier
import circlet.client.api.chat.ChatContactDetails
import circlet.client.api.chat.ChatContactRecord
import circlet.code.api.CodeReviewRecord
import circlet.code.api.identifier
import circlet.code.api.impl.codeReviewService
import circlet.m2.jumper.JumperProvider
import circlet.platform.api.Ref
import circlet.platform.client.KCircletClient
import circlet.platform.client.property
import circlet.platform.client.resolve
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import runtime.reactive.LoadingValue
import runtime.reactive.Property
import runtime.reactive.cellProperty
import runtime.reactive.getLive
import runtime.reactive.lastLoadedValueOrNull
import runtime.reactive.load
import runtime.reactive.property.map

/**
 * The review's discussions with unread messages, as the server lists them: each is a thread of the
 * review's timeline, so its feed item is the thread's root message.
 */
class UnreadDiscussionsJumperProvider(
    override val lifetime: Lifetime,
    val client: KCircletClient,
    val codeReview: Ref<CodeReviewRecord>
) : JumperProvider<String>, Lifetimed {

    /**
     * The request needs the project id, read from the resolved review record, as well as the
     * review identifier.
     */
    private val unreadDiscussions: Property<LoadingValue<List<Ref<ChatContactRecord>>>> = load {
        client.api.codeReviewService()
            .getUnreadReviewDiscussions(ProjectIdentifier.Id(codeReview.resolve().projectId), codeReview.identifier)
    }
    /**
     * Null until a list has loaded; items treats that as an empty list.
     */
    private val loadedUnreadDiscussions: Property<List<Ref<ChatContactRecord>>?> = lastLoadedValueOrNull(unreadDiscussions)

    override val title: String = "Unread"

    /**
     * Root message ids of the unread threads in timeline order; a thread drops out once its contact
     * is read. Empty until the list has loaded.
     */
    override val items: Property<List<String>> = cellProperty {
        // Each contact is read live, so a change to its unread status recomputes the items. A
        // missing status counts as unread, contacts that are not threads are skipped, and distinct
        // keeps one id per root message.
        loadedUnreadDiscussions.getLive().orEmpty()
            .map { it.property().getLive() }
            .filter { it.unreadStatus?.unread != false }
            .mapNotNull { (it.details as? ChatContactDetails.Thread)?.message }
            .sortedBy { it.time }
            .map { it.id }
            .distinct()
    }

    /**
     * Counts the ids after distinct, so a message listed twice counts once.
     */
    override val count: Property<Int> = map(items) { it.size }

    /**
     * Readiness follows the server list only, not the contacts read in items.
     */
    override val ready: Property<LoadingValue<Any>> = unreadDiscussions
}
