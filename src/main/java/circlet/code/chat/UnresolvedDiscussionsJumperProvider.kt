/*
 * Gives the base jumper provider two predicates, one for each discussion record kind, that decide
 * which records count as still open.
 */
package circlet.code.chat

import circlet.code.api.CodeDiscussionRecord
import circlet.code.api.CodeReviewRecord
import circlet.code.api.CodeReviewUnboundDiscussionRecord
import circlet.platform.api.Ref
import circlet.platform.client.ClientArena
import circlet.platform.client.KCircletClient
import libraries.coroutines.extra.Lifetime
import runtime.reactive.LoadingValue
import runtime.reactive.Property

/**
 * The discussions still open: the counterpart of [ResolvedDiscussionsJumperProvider].
 */
class UnresolvedDiscussionsJumperProvider(
    lifetime: Lifetime,
    client: KCircletClient,
    codeReview: Ref<CodeReviewRecord>,
    discussionArena: Property<LoadingValue<ClientArena>>,
    reviewDiscussionsArena: Property<LoadingValue<ClientArena>>
): DiscussionsJumperProvider(lifetime, client, codeReview, discussionArena, reviewDiscussionsArena) {
    /**
     * This is a getter, so the title is produced on each read instead of being stored in a field.
     */
    override val title: String get() = "Unresolved"

    /**
     * Discussions explicitly marked non-resolvable are neither resolved nor unresolved.
     */
    override fun codeDiscussionPredicate(record: CodeDiscussionRecord): Boolean =
        record.resolvable != false && !record.resolved

    /**
     * Unbound discussions have a nullable resolved flag. Null counts as unresolved, so only an
     * explicit true excludes a record. Unlike the code-discussion predicate, there is no
     * resolvable check.
     */
    override fun reviewDiscussionPredicate(record: CodeReviewUnboundDiscussionRecord): Boolean =
        record.resolved != true
}
