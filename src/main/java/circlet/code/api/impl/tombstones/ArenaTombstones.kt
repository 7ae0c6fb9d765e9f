/*
 * Registers tombstone placeholders for eight code-review and discussion arenas with a
 * serialization registry. Each arena first gets a tombstone selector. It then gets a factory
 * lambda that takes an arena id, a record id and a context, and builds a record whose remaining
 * fields are filled with empty strings, nulls, zeros, empty lists or the first enum constant.
 * Nested references are made from tombstone selectors that are looked up by record class in the
 * context's registry when the lambda runs, not when it is registered.
 */
package circlet.code.api.impl.tombstones

import circlet.client.api.M2ChannelRecord
import circlet.client.api.ProjectKey
import circlet.client.api.ChannelItemRecord
import circlet.client.api.TD_MemberProfile
import circlet.code.api.CodeDiscussionAnchor
import circlet.code.api.CodeDiscussionArena
import circlet.code.api.CodeDiscussionRecord
import circlet.code.api.CodeReviewArena
import circlet.code.api.CodeReviewArenaV2
import circlet.code.api.CodeReviewDiscussionArena
import circlet.code.api.CodeReviewDiscussionRecord
import circlet.code.api.CodeReviewParticipantArena
import circlet.code.api.CodeReviewParticipantRecord
import circlet.code.api.CodeReviewParticipantRole
import circlet.code.api.CodeReviewParticipants
import circlet.code.api.CodeReviewPendingMessage
import circlet.code.api.CodeReviewPendingMessageCounter
import circlet.code.api.CodeReviewRecord
import circlet.code.api.CodeReviewState
import circlet.code.api.CodeReviewUnboundDiscussionArena
import circlet.code.api.CodeReviewUnboundDiscussionRecord
import circlet.code.api.CommitSetReviewRecord
import circlet.code.api.MeCodeReviewParticipantArena
import circlet.code.api.MeCodeReviewParticipantRecord
import circlet.code.api.ReviewPendingMessageArena
import circlet.platform.api.aDateTime
import circlet.platform.api.CallContext
import circlet.platform.api.KDateTime
import circlet.platform.api.serialization.ExtendableSerializationRegistry

/**
 * Changes the given registry in place. All selectors are registered before any factory.
 */
fun registerArenaTombstones(registry: ExtendableSerializationRegistry) {

    registry.registerTombstoneSelector(CodeDiscussionArena)
    registry.registerTombstoneSelector(CodeReviewDiscussionArena)
    registry.registerTombstoneSelector(CodeReviewArenaV2)
    registry.registerTombstoneSelector(CodeReviewArena)
    registry.registerTombstoneSelector(MeCodeReviewParticipantArena)
    registry.registerTombstoneSelector(CodeReviewParticipantArena)
    registry.registerTombstoneSelector(ReviewPendingMessageArena)
    registry.registerTombstoneSelector(CodeReviewUnboundDiscussionArena)

    // The anchor is built only from empty strings and nulls, and its timestamp is KDateTime("").
    // The channel reference depends on the registry holding a tombstone selector for
    // M2ChannelRecord when this lambda is called.
    registry.registerTombstone(CodeDiscussionArena) { arenaId, id, context ->
        CodeDiscussionRecord(
            id, "", null,
            CodeDiscussionAnchor(ProjectKey(""), "", "", null, null, null, null),
            KDateTime(""), context.createRefFromSelector(context.registry.tombstoneSelector(M2ChannelRecord::class)),
            null, false, null, null, null, null, null,
            true, null, arenaId
        )
    }

    // The review reference comes from the CodeReviewRecord tombstone selector, so it does not
    // point to a real review.
    registry.registerTombstone(CodeReviewDiscussionArena) { arenaId, id, context ->
        CodeReviewDiscussionRecord(
            id,
            context.createRefFromSelector(context.registry.tombstoneSelector(CodeReviewRecord::class)),
            KDateTime(""), null, null, null, arenaId, true
        )
    }

    // The review state is whichever CodeReviewState constant is declared first, so reordering that
    // enum changes the placeholder.
    registry.registerTombstone(CodeReviewArenaV2) { arenaId, id, context ->
        CommitSetReviewRecord(
            id, ProjectKey(""), "", 0, "", CodeReviewState.values().first(),
            null, 0L, null, null,
            emptyList(), null, null,
            arenaId
        )
    }

    // Builds the same CommitSetReviewRecord as the CodeReviewArenaV2 factory above, with only the
    // incoming ids differing.
    registry.registerTombstone(CodeReviewArena) { arenaId, id, context ->
        CommitSetReviewRecord(
            id, ProjectKey(""), "", 0, "", CodeReviewState.values().first(),
            null, 0L, null, null,
            emptyList(), null, null,
            arenaId
        )
    }

    // Unlike the other factories, arenaId comes before id here. The three references for review,
    // participants and pending-message counter each come from their class's tombstone selector.
    registry.registerTombstone(MeCodeReviewParticipantArena) { arenaId, id, context ->
        MeCodeReviewParticipantRecord(
            arenaId, id, null, null, null,
            context.createRefFromSelector(context.registry.tombstoneSelector(CodeReviewRecord::class)),
            context.createRefFromSelector(context.registry.tombstoneSelector(CodeReviewParticipants::class)),
            context.createRefFromSelector(context.registry.tombstoneSelector(CodeReviewPendingMessageCounter::class))
            , true, null
        )
    }

    // The role defaults to the first declared CodeReviewParticipantRole, and the member profile is
    // a tombstone reference.
    registry.registerTombstone(CodeReviewParticipantArena) { arenaId, id, context ->
        CodeReviewParticipantRecord(
            id, "",
            CodeReviewParticipantRole.values().first(),
            context.createRefFromSelector(context.registry.tombstoneSelector(TD_MemberProfile::class)),
            null, null, true, null, arenaId
        )
    }

    // The timestamp is aDateTime(0L) here, where the other factories use KDateTime("").
    registry.registerTombstone(ReviewPendingMessageArena) { arenaId, id, context ->
        CodeReviewPendingMessage(id, "", "", aDateTime(0L), null, true, null, arenaId)
    }

    // Holds two tombstone references, one for the review and one for the channel item.
    registry.registerTombstone(CodeReviewUnboundDiscussionArena) { arenaId, id, context ->
        CodeReviewUnboundDiscussionRecord(
            id,
            context.createRefFromSelector(context.registry.tombstoneSelector(CodeReviewRecord::class)),
            context.createRefFromSelector(context.registry.tombstoneSelector(ChannelItemRecord::class)),
            null, false, null,
            arenaId, true
        )
    }
}
