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

class ReviewTimelineJumperExtension(
    override val lifetime: Lifetime,
    val client: KCircletClient,
    codeReview: Ref<CodeReviewRecord>
) : MessageJumperExtension, Lifetimed {

    /**
     * Both arenas are created once and shared by the All, Unresolved and Resolved providers, so
     * the three do not each load their own copy.
     */
    private val codeDiscussionsArena: Property<LoadingValue<ClientArena>> = codeDiscussionsArena(this, client, codeReview)
    private val reviewDiscussionsArena: Property<LoadingValue<ClientArena>> = reviewUnboundDiscussionsArena(this, client, codeReview)

    /**
     * The order here is the list order; priorities are separate. Unread ranks highest at 3, and
     * All and Drafts tie at 0.
     */
    override val providers: List<JumperProvider.WithPriority<String>> = listOf(
        withPriority(UnreadDiscussionsJumperProvider(lifetime, client, codeReview), 3),
        withPriority(AllDiscussionsJumperProvider(lifetime, client, codeReview, codeDiscussionsArena, reviewDiscussionsArena), 0),
        withPriority(UnresolvedDiscussionsJumperProvider(lifetime, client, codeReview, codeDiscussionsArena, reviewDiscussionsArena), 2),
        withPriority(ResolvedDiscussionsJumperProvider(lifetime, client, codeReview, codeDiscussionsArena, reviewDiscussionsArena), 1),
        withPriority(PendingMessageJumperProvider(lifetime, client, codeReview), 0)
    )
}
