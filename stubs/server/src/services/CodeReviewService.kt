package circlet.stubs.server

import circlet.client.api.PR_Project
import circlet.client.api.ProfileIdentifier
import circlet.client.api.ProjectArena
import circlet.client.api.ProjectIdentifier
import circlet.client.api.ProjectReposArena
import circlet.client.api.ProjectReposRecord
import circlet.client.api.chat.ChatContactRecord
import circlet.client.api.chat.ChatContactsArena
import circlet.client.api.projectArenaId
import circlet.client.api.projectExtensionArenaId
import circlet.code.api.CodeDiscussionArena
import circlet.code.api.CodeDiscussionRecord
import circlet.code.api.CodeReviewArena
import circlet.code.api.CodeReviewDiscussionCounterArena
import circlet.code.api.CodeReviewListItem
import circlet.code.api.CodeReviewParticipant
import circlet.code.api.CodeReviewParticipantRole
import circlet.code.api.CodeReviewParticipantsArena
import circlet.code.api.CodeReviewRecord
import circlet.code.api.CodeReviewService
import circlet.code.api.CodeReviewState
import circlet.code.api.CodeReviewStateFilter
import circlet.code.api.MeCodeReviewParticipantArena
import circlet.code.api.MeCodeReviewParticipantRecord
import circlet.code.api.ReviewChangeIdentifier
import circlet.code.api.ReviewChangeReadingState
import circlet.code.api.ReviewIdentifier
import circlet.code.api.ReviewListQuickFilter
import circlet.code.api.ReviewSorting
import circlet.code.api.ReviewType
import circlet.platform.api.InitializedChannel
import circlet.platform.api.JodaDate
import circlet.platform.api.Ref
import circlet.platform.api.aDateTime
import circlet.platform.api.isAfter
import circlet.platform.api.isBefore
import circlet.platform.api.toDate
import kotlinx.coroutines.channels.Channel
import libraries.coroutines.extra.LifetimeSource
import runtime.batch.Batch
import runtime.batch.BatchInfo

/**
 * The code reviews of the data file's projects, listed by project, state and title text (the other
 * filters are not applied), and counted by the review list's quick filters for the member; the
 * member's participations, the changes of a review they have read, and a review's code
 * discussions, and those whose thread contact (the contact of the discussion's channel) is unread.
 */
class Reviews(private val store: Store, private val memberId: String) : CodeReviewService by notServed() {
    override suspend fun listReviewsV2(
        batchInfo: BatchInfo, project: ProjectIdentifier?, state: CodeReviewStateFilter?, text: String?, author: ProfileIdentifier?,
        from: JodaDate?, to: JodaDate?, sort: ReviewSorting, reviewer: ProfileIdentifier?, type: ReviewType?, repository: String?,
        participant: ProfileIdentifier?
    ): Batch<CodeReviewListItem> {
        // The sort argument is ignored here, so reviews come grouped by project in the order the
        // store holds them, while the service orders the list by the sort it is given.
        val reviews = reviews(project).filter { state == null || (state == CodeReviewStateFilter.Closed) == (it.state != CodeReviewState.Opened) }
            .filter { text == null || it.title.contains(text, true) }
        val offset = batchInfo.offset?.toIntOrNull() ?: 0
        val items = reviews.drop(offset).take(batchInfo.batchSize).map { review ->
            val repositories = store.records(ProjectReposArena.arenaId(review.projectId)).flatMap { (it as ProjectReposRecord).repos.map { repo -> repo.name } }
            CodeReviewListItem(Ref(review.id, review.arenaId), repositories,
                Ref(review.id, CodeReviewParticipantsArena.projectExtensionArenaId(review.projectId)),
                Ref(review.id, CodeReviewDiscussionCounterArena.projectExtensionArenaId(review.projectId)), null,
                Ref(review.projectId, ProjectArena.prefix))
        }
        return Batch((offset + items.size).toString(), reviews.size, items)
    }

    /** The counts as the reviews are now; the stand-in pushes no later counts. */
    override suspend fun getReviewCountsLive(
        lifetime: LifetimeSource, project: ProjectIdentifier?, filters: List<ReviewListQuickFilter>?
    ): InitializedChannel<List<Pair<ReviewListQuickFilter, Int>>, List<Pair<ReviewListQuickFilter, Int>>> {
        val open = reviews(project).filter { it.state == CodeReviewState.Opened }
        val counts = (filters ?: ReviewListQuickFilter.values().toList()).map { filter ->
            filter to when (filter) {
                ReviewListQuickFilter.OPEN -> open.size
                ReviewListQuickFilter.AUTHORED_BY_ME -> open.count { it.createdBy?.id == memberId || it.participant(CodeReviewParticipantRole.Author) != null }
                ReviewListQuickFilter.NEEDS_MY_ATTENTION -> open.count { it.participant(CodeReviewParticipantRole.Author)?.theirTurn == true }
                ReviewListQuickFilter.NEEDS_MY_REVIEW -> open.count { it.participant(CodeReviewParticipantRole.Reviewer)?.theirTurn == true }
            }
        }
        return InitializedChannel(Channel(), counts)
    }

    override suspend fun hasReviewsInProject(project: ProjectIdentifier): Boolean = reviews(project).isNotEmpty()

    override suspend fun listMyReviewParticipations(myRole: CodeReviewParticipantRole, batchInfo: BatchInfo): Batch<Ref<MeCodeReviewParticipantRecord>> {
        val mine = participations().filter { it.role == myRole }
        val offset = batchInfo.offset?.toIntOrNull() ?: 0
        val page = mine.drop(offset).take(batchInfo.batchSize)
        return Batch((offset + page.size).toString(), mine.size, page.map { Ref(it.id, it.arenaId) })
    }

    /** The member's participations in reviews created in the period. */
    override suspend fun getMyReviewCounts(from: JodaDate?, to: JodaDate?): Int = participations().count {
        val created = aDateTime((store.get(it.review.arenaId, it.review.id) as CodeReviewRecord).createdAt).toDate()
        (from == null || !created.isBefore(from)) && (to == null || !created.isAfter(to))
    }

    override suspend fun getReviewChangeReadingStates(reviewId: String): List<ReviewChangeReadingState> =
        store.readingStates[memberId to reviewId].orEmpty().values.toList()

    override suspend fun updateReviewChangeReadingState(
        project: ProjectIdentifier, reviewId: String, repository: String, filePath: String, blobId: String?, isDeleted: Boolean,
        isRead: Boolean, markedManually: Boolean
    ) {
        val change = ReviewChangeIdentifier(repository, filePath, blobId, isDeleted)
        store.readingStates.merge(memberId to reviewId, mapOf(change to ReviewChangeReadingState(change, isRead, markedManually))) { old, new -> old + new }
    }

    override suspend fun getDiscussionsInReview(project: ProjectIdentifier, reviewId: ReviewIdentifier): List<Ref<CodeDiscussionRecord>> =
        discussions(project, reviewId).map { Ref(it.id, it.arenaId) }

    override suspend fun getUnreadReviewDiscussions(project: ProjectIdentifier, reviewId: ReviewIdentifier): List<Ref<ChatContactRecord>> =
        discussions(project, reviewId).mapNotNull { store.get(ChatContactsArena.prefix, it.channel.id) as ChatContactRecord? }
            .filter { it.unreadStatus?.unread == true }.map { Ref(it.id, it.arenaId) }

    private fun discussions(project: ProjectIdentifier, reviewId: ReviewIdentifier): List<CodeDiscussionRecord> {
        val review = reviews(project).first {
            when (reviewId) {
                is ReviewIdentifier.Id -> it.id == reviewId.id
                is ReviewIdentifier.Key -> it.key == reviewId.key
                is ReviewIdentifier.Number -> it.number == reviewId.number
            }
        }
        return store.records(CodeDiscussionArena.projectArenaId(review.projectId)).map { it as CodeDiscussionRecord }.filter { it.review?.id == review.id }
    }

    private fun reviews(project: ProjectIdentifier?): List<CodeReviewRecord> = store.records(ProjectArena.prefix).map { it as PR_Project }
        .filter { project == null || project == ProjectIdentifier.Id(it.id) || project == ProjectIdentifier.Key(it.key.key) }
        .flatMap { store.records(CodeReviewArena.projectArenaId(it.id)) }.map { it as CodeReviewRecord }

    private fun participations(): List<MeCodeReviewParticipantRecord> =
        store.records(MeCodeReviewParticipantArena.prefix + memberId).map { it as MeCodeReviewParticipantRecord }

    /** The member's part in the review in the given role, if they have one. */
    private fun CodeReviewRecord.participant(role: CodeReviewParticipantRole): CodeReviewParticipant? =
        participants.firstOrNull { it.user.id == memberId && it.role == role }
}
