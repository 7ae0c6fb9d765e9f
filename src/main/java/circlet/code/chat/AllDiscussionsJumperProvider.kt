/*
 * Accepts every discussion of the review by making both base-class predicates return true, under a
 * fixed title; the base class still decides ordering and which records qualify.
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

class AllDiscussionsJumperProvider(
        lifetime: Lifetime,
        client: KCircletClient,
        codeReview: Ref<CodeReviewRecord>,
        codeDiscussionsArena: Property<LoadingValue<ClientArena>>,
        unboundDiscussionsArena: Property<LoadingValue<ClientArena>>
) : DiscussionsJumperProvider(lifetime, client, codeReview, codeDiscussionsArena, unboundDiscussionsArena) {
    override fun codeDiscussionPredicate(record: CodeDiscussionRecord): Boolean {
        return true
    }

    /**
     * Archived unbound discussions stay out even though this returns true, since the base class
     * drops them before calling this predicate.
     */
    override fun reviewDiscussionPredicate(record: CodeReviewUnboundDiscussionRecord): Boolean {
        return true
    }

    override val title: String = "All discussions"
}
