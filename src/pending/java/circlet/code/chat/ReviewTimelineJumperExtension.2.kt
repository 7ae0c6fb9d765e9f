package circlet.code.chat

import circlet.client.api.ProjectIdentifier
import circlet.client.api.partitionedArenaId
import circlet.code.api.CodeDiscussionArena
import circlet.code.api.CodeReviewRecord
import circlet.code.api.CodeReviewUnboundDiscussionArena
import circlet.code.api.identifier
import circlet.code.api.impl.codeReviewService
import circlet.platform.api.Ref
import circlet.platform.client.ClientArena
import circlet.platform.client.KCircletClient
import circlet.platform.client.resolve
import libraries.coroutines.extra.Lifetimed
import runtime.reactive.LoadingValue
import runtime.reactive.Property
import runtime.reactive.load

/**
 * Arena is partitioned per review id, so each review gets its own unbound-discussion arena.
 */
fun Lifetimed.reviewUnboundDiscussionsArena(client: KCircletClient, review: Ref<CodeReviewRecord>): Property<LoadingValue<ClientArena>> {
    return load {
        client.arena.lookupArena(partitionedArenaId(CodeReviewUnboundDiscussionArena, review.id), true)
    }
}

/**
 * Unlike the unbound arena, this one is partitioned by project id, so it is shared by every review
 * in the project.
 */
fun Lifetimed.codeDiscussionsArena(client: KCircletClient, codeReview: Ref<CodeReviewRecord>): Property<LoadingValue<ClientArena>> {
    return load {
        // The service call's result is discarded; it runs before the lookup, likely to load the
        // project's discussions so the arena below holds this review's entries.
        client.api.codeReviewService()
            .getDiscussionsInReview(ProjectIdentifier.Id(codeReview.resolve().projectId), codeReview.identifier)
        client.arena.lookupArena(partitionedArenaId(CodeDiscussionArena, codeReview.resolve().projectId))
    }
}
