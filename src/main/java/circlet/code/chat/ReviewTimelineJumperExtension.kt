/*
 * Assembles the jump targets for a review timeline: five providers, each tagged with a priority.
 * The code-discussion and unbound-discussion arenas are loaded here once and handed to the All,
 * Unresolved and Resolved providers. The Unread and Drafts providers get no arena and load their
 * own data. The two top-level helpers start those arena loads within the caller's lifetime.
 */
package circlet.code.chat

import circlet.code.api.CodeReviewRecord
import circlet.m2.jumper.JumperProvider
import circlet.m2.jumper.MessageJumperExtension
import circlet.m2.jumper.withPriority
import circlet.platform.api.Ref
import circlet.platform.client.ClientArena
import circlet.platform.client.KCircletClient
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import runtime.reactive.LoadingValue
import runtime.reactive.Property
import circlet.client.api.ProjectIdentifier
import circlet.client.api.partitionedArenaId
import circlet.code.api.CodeDiscussionArena
import circlet.code.api.CodeReviewUnboundDiscussionArena
import circlet.code.api.identifier
import circlet.code.api.impl.codeReviewService
import circlet.platform.client.resolve
import runtime.reactive.load

class ReviewTimelineJumperExtension(
    override val lifetime: Lifetime,
    val client: KCircletClient,
    codeReview: Ref<CodeReviewRecord>
) : MessageJumperExtension, Lifetimed {

    /**
     * These properties are created once per extension, so the three discussion providers share
     * them rather than each starting a load.
     */
    private val codeDiscussionsArena: Property<LoadingValue<ClientArena>> = codeDiscussionsArena(client, codeReview)
    private val reviewDiscussionsArena: Property<LoadingValue<ClientArena>> = reviewUnboundDiscussionsArena(client, codeReview)

    /**
     * Unread gets the largest priority, 3, then Unresolved 2 and Resolved 1; All and Drafts both
     * get 0.
     */
    override val providers: List<JumperProvider.WithPriority<String>> = listOf(
        (UnreadDiscussionsJumperProvider(lifetime, client, codeReview)).withPriority(3),
        (AllDiscussionsJumperProvider(lifetime, client, codeReview, codeDiscussionsArena, reviewDiscussionsArena)).withPriority(0),
        (UnresolvedDiscussionsJumperProvider(lifetime, client, codeReview, codeDiscussionsArena, reviewDiscussionsArena)).withPriority(2),
        (ResolvedDiscussionsJumperProvider(lifetime, client, codeReview, codeDiscussionsArena, reviewDiscussionsArena)).withPriority(1),
        (PendingMessageJumperProvider(lifetime, client, codeReview)).withPriority(0)
    )
}

fun Lifetimed.reviewUnboundDiscussionsArena(client: KCircletClient, review: Ref<CodeReviewRecord>): Property<LoadingValue<ClientArena>> {
    return load {
        // The unbound-discussion arena is keyed by the review's own id.
        client.arena.lookupArena(CodeReviewUnboundDiscussionArena.partitionedArenaId(review.id), true)
    }
}

fun Lifetimed.codeDiscussionsArena(client: KCircletClient, codeReview: Ref<CodeReviewRecord>): Property<LoadingValue<ClientArena>> {
    return load {
        // The discussions request runs first, and the arena is looked up only after it returns.
        // That arena is keyed by the review's project id, not by the review id.
        client.api.codeReviewService()
            .getDiscussionsInReview(ProjectIdentifier.Id(codeReview.resolve().projectId), codeReview.identifier)
        client.arena.lookupArena(CodeDiscussionArena.partitionedArenaId(codeReview.resolve().projectId))
    }
}
