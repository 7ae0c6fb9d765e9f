package circlet.code.chat

import circlet.client.api.partitionedArenaId
import circlet.code.api.CodeReviewPendingMessage
import circlet.code.api.CodeReviewRecord
import circlet.code.api.ReviewPendingMessageArena
import circlet.m2.jumper.JumperProvider
import circlet.platform.api.Ref
import circlet.platform.client.ClientArena
import circlet.platform.client.KCircletClient
import circlet.platform.client.recordsLive
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import runtime.reactive.LoadingValue
import runtime.reactive.Property
import runtime.reactive.cellProperty
import runtime.reactive.lastLoadedValueOrNull
import runtime.reactive.live
import runtime.reactive.load
import runtime.reactive.property.map

class PendingMessageJumperProvider(
    override val lifetime: Lifetime,
    val client: KCircletClient,
    val codeReview: Ref<CodeReviewRecord>
) : JumperProvider<String>, Lifetimed {
    private val arenaAsync: Property<LoadingValue<ClientArena>> = reviewPendingMessageArena(client, codeReview)
    private val arena: Property<ClientArena?> = lastLoadedValueOrNull(arenaAsync)

    override val title: String = "Drafts"

    /**
     * Feed item ids of draft messages, ordered by when their feed item was created. Several drafts
     * on one item collapse to one id, keeping its first position. Empty while the arena is still
     * loading; ready tells when it has loaded.
     */
    override val items: Property<List<String>> = cellProperty {
        arena.live
            ?.recordsLive<CodeReviewPendingMessage>(lifetime, false)
            ?.live
            ?.sortedBy { xs -> xs.feedItemCreated }
            ?.map { xs -> xs.feedItemId }
            ?.distinct()
            .orEmpty()
    }

    /**
     * Counts distinct feed items, not drafts; zero until the arena has loaded.
     */
    override val count: Property<Int> = map(items) { it.size }

    override val ready: Property<LoadingValue<ClientArena>> = arenaAsync
}

/**
 * Looks up the review's pending-message arena, partitioned by review id. It is fully loaded before
 * the value is published, so items never see a partial list.
 */
fun Lifetimed.reviewPendingMessageArena(
    client: KCircletClient,
    codeReview: Ref<CodeReviewRecord>
): Property<LoadingValue<ClientArena>> = load {
    client.arena
        .lookupArena(ReviewPendingMessageArena.partitionedArenaId(codeReview.id), true)
        .also { it.ensureFullyLoaded() }
}
