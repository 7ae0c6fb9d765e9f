package circlet.code.api.impl

import circlet.code.api.CodeDiscussionAddedFeedEvent
import circlet.code.api.CodeDiscussionRecord
import circlet.code.api.CodeReviewDiscussionAddedFeedEvent
import circlet.code.api.CodeReviewDiscussionCounter
import circlet.code.api.CodeReviewDiscussionRecord
import circlet.code.api.CodeReviewParticipantRecord
import circlet.code.api.CodeReviewParticipants
import circlet.code.api.CodeReviewPendingMessage
import circlet.code.api.CodeReviewPendingMessageCounter
import circlet.code.api.CodeReviewUnboundDiscussionCounter
import circlet.code.api.CodeReviewUnboundDiscussionRecord
import circlet.code.api.CodeSnippetAnchor
import circlet.code.api.CommitSetReviewRecord
import circlet.code.api.GoToEverythingBranchDetails
import circlet.code.api.GoToEverythingCommitDetails
import circlet.code.api.GoToEverythingCommitInfo
import circlet.code.api.GoToEverythingItemRepositoryDetails
import circlet.code.api.GoToEverythingReviewDetails
import circlet.code.api.GoToEverythingSourceFileDetails
import circlet.code.api.M2ChannelContentCodeDiscussion
import circlet.code.api.M2ChannelContentCodeDiscussionInReview
import circlet.code.api.M2ChannelContentCodeReviewDiscussion
import circlet.code.api.M2ChannelContentCodeReviewFeed
import circlet.code.api.MeCodeReviewParticipantRecord
import circlet.code.api.MergeRequestBranchDeletedEvent
import circlet.code.api.MergeRequestBranchRestoredEvent
import circlet.code.api.MergeRequestMergedEvent
import circlet.code.api.MergeRequestRecord
import circlet.code.api.ReviewBranchTrackEvent
import circlet.code.api.ReviewCompletionStateChangedEvent
import circlet.code.api.ReviewRevisionsChangedEvent
import circlet.code.api.ReviewStateChangedEvent
import circlet.code.api.ReviewTitleChangedEvent
import circlet.code.api.ReviewerChangedEvent
import circlet.code.api.UnfurlDetailsCodeReview
import circlet.code.api.UnfurlDetailsCodeSnippet
import circlet.code.api.UnfurlDetailsRepositoryBranch
import circlet.platform.api.serialization.ExtendableSerializationRegistry

/**
 * Pairs each API type in this package with a parser and a serializer on the given registry.
 * Nothing happens at construction; the registry is only filled once registerDeserializers is
 * called.
 */
class ApiClassesDeserializer(val registry: ExtendableSerializationRegistry) {
    /**
     * Registers both directions for every type. Deserializers come first, then serializers, and
     * the two blocks cover the same type list in the same order. A type added to only one block
     * can be read but not written, or written but not read.
     */
    fun registerDeserializers() {
        // Each lambda only forwards the raw json and the context to the matching parse_ function.
        // The context is passed through untouched so that nested values inside the payload can be
        // resolved through the same registry.
        registry.register(CodeDiscussionAddedFeedEvent::class, { json, context -> parse_CodeDiscussionAddedFeedEvent(json, context) })
        registry.register(CodeDiscussionRecord::class, { json, context -> parse_CodeDiscussionRecord(json, context) })
        registry.register(CodeReviewDiscussionAddedFeedEvent::class, { json, context -> parse_CodeReviewDiscussionAddedFeedEvent(json, context) })
        registry.register(CodeReviewDiscussionCounter::class, { json, context -> parse_CodeReviewDiscussionCounter(json, context) })
        registry.register(CodeReviewDiscussionRecord::class, { json, context -> parse_CodeReviewDiscussionRecord(json, context) })
        registry.register(CodeReviewParticipantRecord::class, { json, context -> parse_CodeReviewParticipantRecord(json, context) })
        registry.register(CodeReviewParticipants::class, { json, context -> parse_CodeReviewParticipants(json, context) })
        registry.register(CodeReviewPendingMessage::class, { json, context -> parse_CodeReviewPendingMessage(json, context) })
        registry.register(CodeReviewPendingMessageCounter::class, { json, context -> parse_CodeReviewPendingMessageCounter(json, context) })
        registry.register(CodeReviewUnboundDiscussionCounter::class, { json, context -> parse_CodeReviewUnboundDiscussionCounter(json, context) })
        registry.register(CodeReviewUnboundDiscussionRecord::class, { json, context -> parse_CodeReviewUnboundDiscussionRecord(json, context) })
        registry.register(CodeSnippetAnchor::class, { json, context -> parse_CodeSnippetAnchor(json, context) })
        registry.register(CommitSetReviewRecord::class, { json, context -> parse_CommitSetReviewRecord(json, context) })
        registry.register(GoToEverythingBranchDetails::class, { json, context -> parse_GoToEverythingBranchDetails(json, context) })
        registry.register(GoToEverythingCommitDetails::class, { json, context -> parse_GoToEverythingCommitDetails(json, context) })
        registry.register(GoToEverythingCommitInfo::class, { json, context -> parse_GoToEverythingCommitInfo(json, context) })
        registry.register(GoToEverythingItemRepositoryDetails::class, { json, context -> parse_GoToEverythingItemRepositoryDetails(json, context) })
        registry.register(GoToEverythingReviewDetails::class, { json, context -> parse_GoToEverythingReviewDetails(json, context) })
        registry.register(GoToEverythingSourceFileDetails::class, { json, context -> parse_GoToEverythingSourceFileDetails(json, context) })
        registry.register(M2ChannelContentCodeDiscussion::class, { json, context -> parse_M2ChannelContentCodeDiscussion(json, context) })
        registry.register(M2ChannelContentCodeDiscussionInReview::class, { json, context -> parse_M2ChannelContentCodeDiscussionInReview(json, context) })
        registry.register(M2ChannelContentCodeReviewDiscussion::class, { json, context -> parse_M2ChannelContentCodeReviewDiscussion(json, context) })
        registry.register(M2ChannelContentCodeReviewFeed::class, { json, context -> parse_M2ChannelContentCodeReviewFeed(json, context) })
        registry.register(MeCodeReviewParticipantRecord::class, { json, context -> parse_MeCodeReviewParticipantRecord(json, context) })
        registry.register(MergeRequestBranchDeletedEvent::class, { json, context -> parse_MergeRequestBranchDeletedEvent(json, context) })
        registry.register(MergeRequestBranchRestoredEvent::class, { json, context -> parse_MergeRequestBranchRestoredEvent(json, context) })
        registry.register(MergeRequestMergedEvent::class, { json, context -> parse_MergeRequestMergedEvent(json, context) })
        // MergeRequestRecord gets its own entry even though its event types are registered nearby.
        // Without this line, a payload typed as this record would find no parser here.
        registry.register(MergeRequestRecord::class, { json, context -> parse_MergeRequestRecord(json, context) })
        registry.register(ReviewBranchTrackEvent::class, { json, context -> parse_ReviewBranchTrackEvent(json, context) })
        registry.register(ReviewCompletionStateChangedEvent::class, { json, context -> parse_ReviewCompletionStateChangedEvent(json, context) })
        registry.register(ReviewRevisionsChangedEvent::class, { json, context -> parse_ReviewRevisionsChangedEvent(json, context) })
        registry.register(ReviewStateChangedEvent::class, { json, context -> parse_ReviewStateChangedEvent(json, context) })
        registry.register(ReviewTitleChangedEvent::class, { json, context -> parse_ReviewTitleChangedEvent(json, context) })
        registry.register(ReviewerChangedEvent::class, { json, context -> parse_ReviewerChangedEvent(json, context) })
        // The three Unfurl types are registered like every other type. A payload of one of these
        // types can only be parsed once its entry is in the registry.
        registry.register(UnfurlDetailsCodeReview::class, { json, context -> parse_UnfurlDetailsCodeReview(json, context) })
        registry.register(UnfurlDetailsCodeSnippet::class, { json, context -> parse_UnfurlDetailsCodeSnippet(json, context) })
        registry.register(UnfurlDetailsRepositoryBranch::class, { json, context -> parse_UnfurlDetailsRepositoryBranch(json, context) })

        // Serializers take the value, an output builder and the same context type the parsers
        // receive. Each lambda forwards those three arguments unchanged to the matching serialize_
        // function, and the builder is what receives the output.
        registry.registerSerializer(CodeDiscussionAddedFeedEvent::class, { value, builder, context -> serialize_CodeDiscussionAddedFeedEvent(value, builder, context) })
        registry.registerSerializer(CodeDiscussionRecord::class, { value, builder, context -> serialize_CodeDiscussionRecord(value, builder, context) })
        registry.registerSerializer(CodeReviewDiscussionAddedFeedEvent::class, { value, builder, context -> serialize_CodeReviewDiscussionAddedFeedEvent(value, builder, context) })
        registry.registerSerializer(CodeReviewDiscussionCounter::class, { value, builder, context -> serialize_CodeReviewDiscussionCounter(value, builder, context) })
        registry.registerSerializer(CodeReviewDiscussionRecord::class, { value, builder, context -> serialize_CodeReviewDiscussionRecord(value, builder, context) })
        registry.registerSerializer(CodeReviewParticipantRecord::class, { value, builder, context -> serialize_CodeReviewParticipantRecord(value, builder, context) })
        registry.registerSerializer(CodeReviewParticipants::class, { value, builder, context -> serialize_CodeReviewParticipants(value, builder, context) })
        registry.registerSerializer(CodeReviewPendingMessage::class, { value, builder, context -> serialize_CodeReviewPendingMessage(value, builder, context) })
        registry.registerSerializer(CodeReviewPendingMessageCounter::class, { value, builder, context -> serialize_CodeReviewPendingMessageCounter(value, builder, context) })
        registry.registerSerializer(CodeReviewUnboundDiscussionCounter::class, { value, builder, context -> serialize_CodeReviewUnboundDiscussionCounter(value, builder, context) })
        registry.registerSerializer(CodeReviewUnboundDiscussionRecord::class, { value, builder, context -> serialize_CodeReviewUnboundDiscussionRecord(value, builder, context) })
        registry.registerSerializer(CodeSnippetAnchor::class, { value, builder, context -> serialize_CodeSnippetAnchor(value, builder, context) })
        registry.registerSerializer(CommitSetReviewRecord::class, { value, builder, context -> serialize_CommitSetReviewRecord(value, builder, context) })
        registry.registerSerializer(GoToEverythingBranchDetails::class, { value, builder, context -> serialize_GoToEverythingBranchDetails(value, builder, context) })
        registry.registerSerializer(GoToEverythingCommitDetails::class, { value, builder, context -> serialize_GoToEverythingCommitDetails(value, builder, context) })
        registry.registerSerializer(GoToEverythingCommitInfo::class, { value, builder, context -> serialize_GoToEverythingCommitInfo(value, builder, context) })
        registry.registerSerializer(GoToEverythingItemRepositoryDetails::class, { value, builder, context -> serialize_GoToEverythingItemRepositoryDetails(value, builder, context) })
        registry.registerSerializer(GoToEverythingReviewDetails::class, { value, builder, context -> serialize_GoToEverythingReviewDetails(value, builder, context) })
        registry.registerSerializer(GoToEverythingSourceFileDetails::class, { value, builder, context -> serialize_GoToEverythingSourceFileDetails(value, builder, context) })
        registry.registerSerializer(M2ChannelContentCodeDiscussion::class, { value, builder, context -> serialize_M2ChannelContentCodeDiscussion(value, builder, context) })
        registry.registerSerializer(M2ChannelContentCodeDiscussionInReview::class, { value, builder, context -> serialize_M2ChannelContentCodeDiscussionInReview(value, builder, context) })
        registry.registerSerializer(M2ChannelContentCodeReviewDiscussion::class, { value, builder, context -> serialize_M2ChannelContentCodeReviewDiscussion(value, builder, context) })
        registry.registerSerializer(M2ChannelContentCodeReviewFeed::class, { value, builder, context -> serialize_M2ChannelContentCodeReviewFeed(value, builder, context) })
        registry.registerSerializer(MeCodeReviewParticipantRecord::class, { value, builder, context -> serialize_MeCodeReviewParticipantRecord(value, builder, context) })
        registry.registerSerializer(MergeRequestBranchDeletedEvent::class, { value, builder, context -> serialize_MergeRequestBranchDeletedEvent(value, builder, context) })
        registry.registerSerializer(MergeRequestBranchRestoredEvent::class, { value, builder, context -> serialize_MergeRequestBranchRestoredEvent(value, builder, context) })
        registry.registerSerializer(MergeRequestMergedEvent::class, { value, builder, context -> serialize_MergeRequestMergedEvent(value, builder, context) })
        // This serializer must stay paired with parse_MergeRequestRecord on line 72. If a field is
        // written here but not read there, a value will not survive a round trip through the
        // registry.
        registry.registerSerializer(MergeRequestRecord::class, { value, builder, context -> serialize_MergeRequestRecord(value, builder, context) })
        registry.registerSerializer(ReviewBranchTrackEvent::class, { value, builder, context -> serialize_ReviewBranchTrackEvent(value, builder, context) })
        registry.registerSerializer(ReviewCompletionStateChangedEvent::class, { value, builder, context -> serialize_ReviewCompletionStateChangedEvent(value, builder, context) })
        registry.registerSerializer(ReviewRevisionsChangedEvent::class, { value, builder, context -> serialize_ReviewRevisionsChangedEvent(value, builder, context) })
        registry.registerSerializer(ReviewStateChangedEvent::class, { value, builder, context -> serialize_ReviewStateChangedEvent(value, builder, context) })
        registry.registerSerializer(ReviewTitleChangedEvent::class, { value, builder, context -> serialize_ReviewTitleChangedEvent(value, builder, context) })
        registry.registerSerializer(ReviewerChangedEvent::class, { value, builder, context -> serialize_ReviewerChangedEvent(value, builder, context) })
        registry.registerSerializer(UnfurlDetailsCodeReview::class, { value, builder, context -> serialize_UnfurlDetailsCodeReview(value, builder, context) })
        registry.registerSerializer(UnfurlDetailsCodeSnippet::class, { value, builder, context -> serialize_UnfurlDetailsCodeSnippet(value, builder, context) })
        // This is the last registration. Calling registerDeserializers a second time repeats every
        // register and registerSerializer call on the same registry, so the outcome depends on how
        // ExtendableSerializationRegistry treats a repeated key.
        registry.registerSerializer(UnfurlDetailsRepositoryBranch::class, { value, builder, context -> serialize_UnfurlDetailsRepositoryBranch(value, builder, context) })
    }
}
