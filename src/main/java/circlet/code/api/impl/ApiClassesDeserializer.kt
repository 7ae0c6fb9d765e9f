/*
 * Wires the code-review API types into a shared serialization registry, so the registry can turn
 * JSON into each type and write each type back out. ApiClassesDeserializer only stores the
 * registry it is given, and nothing reaches the registry until registerDeserializers runs. That
 * method makes two passes over the same 37 classes in the same order. First it pairs each class
 * with a reader lambda that forwards the incoming JSON and context to a matching parse_ function.
 * Then it pairs each class with a writer lambda that forwards the value, output builder and
 * context to a matching Serializer.
 */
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
 * The registry is owned by the caller and may be shared; this class keeps a public reference to it
 * and adds entries to it rather than building its own. Constructing an instance has no effect on
 * the registry.
 */
class ApiClassesDeserializer(val registry: ExtendableSerializationRegistry) {
    /**
     * Call this during setup, before the registry is asked to read or write any of these classes,
     * because the constructor does not call it. Each call makes 74 registrations, one reader and
     * one writer per class. Whatever a repeated call does to existing entries is decided by the
     * registry, not here. It registers writers as well as readers, so a class added to the API
     * needs a line in both blocks, keyed by the same class.
     */
    fun registerDeserializers() {
        // Each reader lambda gets the JSON value to decode and a context, and returns what its
        // parse_ call returns. For example, when the registry needs a MergeRequestRecord it runs
        // the lambda keyed by MergeRequestRecord::class, which calls
        // json.parse_MergeRequestRecord(context) and hands that result back. Most readers call
        // their parse_ function with json as the receiver, and every reader passes the context
        // through unchanged.
        registry.register(CodeDiscussionAddedFeedEvent::class, { json, context -> json.parse_CodeDiscussionAddedFeedEvent(context) })
        registry.register(CodeDiscussionRecord::class, { json, context -> json.parse_CodeDiscussionRecord(context) })
        registry.register(CodeReviewDiscussionAddedFeedEvent::class, { json, context -> json.parse_CodeReviewDiscussionAddedFeedEvent(context) })
        registry.register(CodeReviewDiscussionCounter::class, { json, context -> json.parse_CodeReviewDiscussionCounter(context) })
        registry.register(CodeReviewDiscussionRecord::class, { json, context -> json.parse_CodeReviewDiscussionRecord(context) })
        registry.register(CodeReviewParticipantRecord::class, { json, context -> json.parse_CodeReviewParticipantRecord(context) })
        registry.register(CodeReviewParticipants::class, { json, context -> json.parse_CodeReviewParticipants(context) })
        registry.register(CodeReviewPendingMessage::class, { json, context -> json.parse_CodeReviewPendingMessage(context) })
        registry.register(CodeReviewPendingMessageCounter::class, { json, context -> json.parse_CodeReviewPendingMessageCounter(context) })
        registry.register(CodeReviewUnboundDiscussionCounter::class, { json, context -> json.parse_CodeReviewUnboundDiscussionCounter(context) })
        // This reader, like the two for M2ChannelContentCodeDiscussion and
        // M2ChannelContentCodeDiscussionInReview, passes json to its parse_ function as a plain
        // first argument instead of as the receiver. The call shape has to match how each parse_
        // function is declared, so keep it when copying a line. For the registry the contract is
        // the same: json and context go in, and the parsed value comes out.
        registry.register(CodeReviewUnboundDiscussionRecord::class, { json, context -> parse_CodeReviewUnboundDiscussionRecord(json, context) })
        registry.register(CodeSnippetAnchor::class, { json, context -> json.parse_CodeSnippetAnchor(context) })
        registry.register(CommitSetReviewRecord::class, { json, context -> json.parse_CommitSetReviewRecord(context) })
        registry.register(GoToEverythingBranchDetails::class, { json, context -> json.parse_GoToEverythingBranchDetails(context) })
        registry.register(GoToEverythingCommitDetails::class, { json, context -> json.parse_GoToEverythingCommitDetails(context) })
        registry.register(GoToEverythingCommitInfo::class, { json, context -> json.parse_GoToEverythingCommitInfo(context) })
        registry.register(GoToEverythingItemRepositoryDetails::class, { json, context -> json.parse_GoToEverythingItemRepositoryDetails(context) })
        registry.register(GoToEverythingReviewDetails::class, { json, context -> json.parse_GoToEverythingReviewDetails(context) })
        registry.register(GoToEverythingSourceFileDetails::class, { json, context -> json.parse_GoToEverythingSourceFileDetails(context) })
        // This uses the same argument-form call as the unbound discussion record reader. This line
        // and the next are the only channel-content readers written this way; the other two
        // channel-content classes use the receiver form.
        registry.register(M2ChannelContentCodeDiscussion::class, { json, context -> parse_M2ChannelContentCodeDiscussion(json, context) })
        registry.register(M2ChannelContentCodeDiscussionInReview::class, { json, context -> parse_M2ChannelContentCodeDiscussionInReview(json, context) })
        registry.register(M2ChannelContentCodeReviewDiscussion::class, { json, context -> json.parse_M2ChannelContentCodeReviewDiscussion(context) })
        registry.register(M2ChannelContentCodeReviewFeed::class, { json, context -> json.parse_M2ChannelContentCodeReviewFeed(context) })
        registry.register(MeCodeReviewParticipantRecord::class, { json, context -> json.parse_MeCodeReviewParticipantRecord(context) })
        registry.register(MergeRequestBranchDeletedEvent::class, { json, context -> json.parse_MergeRequestBranchDeletedEvent(context) })
        registry.register(MergeRequestBranchRestoredEvent::class, { json, context -> json.parse_MergeRequestBranchRestoredEvent(context) })
        registry.register(MergeRequestMergedEvent::class, { json, context -> json.parse_MergeRequestMergedEvent(context) })
        registry.register(MergeRequestRecord::class, { json, context -> json.parse_MergeRequestRecord(context) })
        registry.register(ReviewBranchTrackEvent::class, { json, context -> json.parse_ReviewBranchTrackEvent(context) })
        registry.register(ReviewCompletionStateChangedEvent::class, { json, context -> json.parse_ReviewCompletionStateChangedEvent(context) })
        registry.register(ReviewRevisionsChangedEvent::class, { json, context -> json.parse_ReviewRevisionsChangedEvent(context) })
        registry.register(ReviewStateChangedEvent::class, { json, context -> json.parse_ReviewStateChangedEvent(context) })
        registry.register(ReviewTitleChangedEvent::class, { json, context -> json.parse_ReviewTitleChangedEvent(context) })
        registry.register(ReviewerChangedEvent::class, { json, context -> json.parse_ReviewerChangedEvent(context) })
        registry.register(UnfurlDetailsCodeReview::class, { json, context -> json.parse_UnfurlDetailsCodeReview(context) })
        registry.register(UnfurlDetailsCodeSnippet::class, { json, context -> json.parse_UnfurlDetailsCodeSnippet(context) })
        // This is the last reader. The writer block below follows the same alphabetical order
        // class for class, so a class present in one block but missing from the other is easy to
        // spot by comparing the two lists side by side.
        registry.register(UnfurlDetailsRepositoryBranch::class, { json, context -> json.parse_UnfurlDetailsRepositoryBranch(context) })

        // Each writer lambda receives the value to encode, the builder to write it into, and the
        // context. It forwards all three unchanged, in that order, to the Serializer named after
        // the class. For example, a ReviewTitleChangedEvent being written goes to
        // ReviewTitleChangedEventSerializer(value, builder, context). Unlike the readers, every
        // writer here uses the same call shape.
        registry.registerSerializer(CodeDiscussionAddedFeedEvent::class, { value, builder, context -> CodeDiscussionAddedFeedEventSerializer(value, builder, context) })
        registry.registerSerializer(CodeDiscussionRecord::class, { value, builder, context -> CodeDiscussionRecordSerializer(value, builder, context) })
        registry.registerSerializer(CodeReviewDiscussionAddedFeedEvent::class, { value, builder, context -> CodeReviewDiscussionAddedFeedEventSerializer(value, builder, context) })
        registry.registerSerializer(CodeReviewDiscussionCounter::class, { value, builder, context -> CodeReviewDiscussionCounterSerializer(value, builder, context) })
        registry.registerSerializer(CodeReviewDiscussionRecord::class, { value, builder, context -> CodeReviewDiscussionRecordSerializer(value, builder, context) })
        registry.registerSerializer(CodeReviewParticipantRecord::class, { value, builder, context -> CodeReviewParticipantRecordSerializer(value, builder, context) })
        registry.registerSerializer(CodeReviewParticipants::class, { value, builder, context -> CodeReviewParticipantsSerializer(value, builder, context) })
        registry.registerSerializer(CodeReviewPendingMessage::class, { value, builder, context -> CodeReviewPendingMessageSerializer(value, builder, context) })
        registry.registerSerializer(CodeReviewPendingMessageCounter::class, { value, builder, context -> CodeReviewPendingMessageCounterSerializer(value, builder, context) })
        registry.registerSerializer(CodeReviewUnboundDiscussionCounter::class, { value, builder, context -> CodeReviewUnboundDiscussionCounterSerializer(value, builder, context) })
        // This writer is called the same way as all the others, even though its reader passes json
        // as an argument. That split also holds for both channel-content discussion classes
        // further down, so the argument-form difference exists only on the parsing side.
        registry.registerSerializer(CodeReviewUnboundDiscussionRecord::class, { value, builder, context -> CodeReviewUnboundDiscussionRecordSerializer(value, builder, context) })
        registry.registerSerializer(CodeSnippetAnchor::class, { value, builder, context -> CodeSnippetAnchorSerializer(value, builder, context) })
        registry.registerSerializer(CommitSetReviewRecord::class, { value, builder, context -> CommitSetReviewRecordSerializer(value, builder, context) })
        registry.registerSerializer(GoToEverythingBranchDetails::class, { value, builder, context -> GoToEverythingBranchDetailsSerializer(value, builder, context) })
        registry.registerSerializer(GoToEverythingCommitDetails::class, { value, builder, context -> GoToEverythingCommitDetailsSerializer(value, builder, context) })
        registry.registerSerializer(GoToEverythingCommitInfo::class, { value, builder, context -> GoToEverythingCommitInfoSerializer(value, builder, context) })
        registry.registerSerializer(GoToEverythingItemRepositoryDetails::class, { value, builder, context -> GoToEverythingItemRepositoryDetailsSerializer(value, builder, context) })
        registry.registerSerializer(GoToEverythingReviewDetails::class, { value, builder, context -> GoToEverythingReviewDetailsSerializer(value, builder, context) })
        registry.registerSerializer(GoToEverythingSourceFileDetails::class, { value, builder, context -> GoToEverythingSourceFileDetailsSerializer(value, builder, context) })
        registry.registerSerializer(M2ChannelContentCodeDiscussion::class, { value, builder, context -> M2ChannelContentCodeDiscussionSerializer(value, builder, context) })
        registry.registerSerializer(M2ChannelContentCodeDiscussionInReview::class, { value, builder, context -> M2ChannelContentCodeDiscussionInReviewSerializer(value, builder, context) })
        registry.registerSerializer(M2ChannelContentCodeReviewDiscussion::class, { value, builder, context -> M2ChannelContentCodeReviewDiscussionSerializer(value, builder, context) })
        registry.registerSerializer(M2ChannelContentCodeReviewFeed::class, { value, builder, context -> M2ChannelContentCodeReviewFeedSerializer(value, builder, context) })
        registry.registerSerializer(MeCodeReviewParticipantRecord::class, { value, builder, context -> MeCodeReviewParticipantRecordSerializer(value, builder, context) })
        registry.registerSerializer(MergeRequestBranchDeletedEvent::class, { value, builder, context -> MergeRequestBranchDeletedEventSerializer(value, builder, context) })
        registry.registerSerializer(MergeRequestBranchRestoredEvent::class, { value, builder, context -> MergeRequestBranchRestoredEventSerializer(value, builder, context) })
        registry.registerSerializer(MergeRequestMergedEvent::class, { value, builder, context -> MergeRequestMergedEventSerializer(value, builder, context) })
        registry.registerSerializer(MergeRequestRecord::class, { value, builder, context -> MergeRequestRecordSerializer(value, builder, context) })
        registry.registerSerializer(ReviewBranchTrackEvent::class, { value, builder, context -> ReviewBranchTrackEventSerializer(value, builder, context) })
        registry.registerSerializer(ReviewCompletionStateChangedEvent::class, { value, builder, context -> ReviewCompletionStateChangedEventSerializer(value, builder, context) })
        registry.registerSerializer(ReviewRevisionsChangedEvent::class, { value, builder, context -> ReviewRevisionsChangedEventSerializer(value, builder, context) })
        registry.registerSerializer(ReviewStateChangedEvent::class, { value, builder, context -> ReviewStateChangedEventSerializer(value, builder, context) })
        registry.registerSerializer(ReviewTitleChangedEvent::class, { value, builder, context -> ReviewTitleChangedEventSerializer(value, builder, context) })
        registry.registerSerializer(ReviewerChangedEvent::class, { value, builder, context -> ReviewerChangedEventSerializer(value, builder, context) })
        registry.registerSerializer(UnfurlDetailsCodeReview::class, { value, builder, context -> UnfurlDetailsCodeReviewSerializer(value, builder, context) })
        registry.registerSerializer(UnfurlDetailsCodeSnippet::class, { value, builder, context -> UnfurlDetailsCodeSnippetSerializer(value, builder, context) })
        // This is the last of the 37 writers. Keeping this block in step with the reader block
        // means every class the registry can read from JSON, it can also write back through the
        // builder.
        registry.registerSerializer(UnfurlDetailsRepositoryBranch::class, { value, builder, context -> UnfurlDetailsRepositoryBranchSerializer(value, builder, context) })
    }
}
