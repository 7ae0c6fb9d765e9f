/*
 * Checks three rules: how review list quick filters map to filter settings, how participants are
 * split by role, and when a review record counts as archived. Both tests build values directly,
 * with no client or server. The profile held in me is passed to every quick filter mapping.
 */
package circlet.code.review

import circlet.client.api.ProjectKey
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_ProfileName
import circlet.code.api.CodeReviewParticipant
import circlet.code.api.CodeReviewParticipantRole
import circlet.code.api.CodeReviewParticipants
import circlet.code.api.CodeReviewState
import circlet.code.api.CodeReviewStateFilter
import circlet.code.api.CommitSetReviewRecord
import circlet.code.api.ReviewListQuickFilter
import circlet.code.api.getAuthors
import circlet.code.api.getReviewers
import circlet.platform.api.Ref
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class ReviewRulesTest {
    /**
     * Its username is the value that the persisted filter map stores for author.
     */
    private val me = TD_MemberProfile("u-1", "jdoe", TD_ProfileName("John", "Doe"), true, null, null, null, emptyList(), false, false, null, null, null)

    @Test
    fun `each quick filter stands for a review state and the member's part in the review`() {
        // OPEN sets only the state, while the other quick filters also put the member in as author
        // or reviewer.
        assertEquals(ReviewListFilters(state = CodeReviewStateFilter.Opened), ReviewListQuickFilter.OPEN.toFilters(me))
        assertEquals(ReviewListFilters(state = CodeReviewStateFilter.Opened, author = me), ReviewListQuickFilter.AUTHORED_BY_ME.toFilters(me))
        // NEEDS_MY_ATTENTION pairs the author with RequiresAuthorAttention, while NEEDS_MY_REVIEW
        // pairs the reviewer with NeedsReview.
        assertEquals(ReviewListFilters(state = CodeReviewStateFilter.RequiresAuthorAttention, author = me), ReviewListQuickFilter.NEEDS_MY_ATTENTION.toFilters(me))
        assertEquals(ReviewListFilters(state = CodeReviewStateFilter.NeedsReview, reviewer = me), ReviewListQuickFilter.NEEDS_MY_REVIEW.toFilters(me))
        // Unset filters are left out of the persisted form.
        assertEquals(mapOf("state" to "open", "text" to "", "author" to "jdoe"), ReviewListQuickFilter.AUTHORED_BY_ME.toFilters(me).toMap())
    }

    @Test
    fun `participants split by role, and a review is archived once it is no longer open`() {
        val author = Ref<TD_MemberProfile>("u-1", "members")
        val reviewer = Ref<TD_MemberProfile>("u-2", "members")
        // The reviewer is listed before the author, so the results show that the split follows the
        // role and not the position in the list.
        val participants = CodeReviewParticipants(
            "r-1", "p-1",
            listOf(
                CodeReviewParticipant(reviewer, CodeReviewParticipantRole.Reviewer, null, true),
                CodeReviewParticipant(author, CodeReviewParticipantRole.Author, null, false)
            ),
            emptyList(), emptyList(), emptyList()
        )
        assertEquals(listOf(author), participants.getAuthors().map { it.user })
        assertEquals(listOf(reviewer), participants.getReviewers().map { it.user })

        // The review is built in the Opened state, so it starts out unarchived.
        val review = CommitSetReviewRecord("r-1", ProjectKey("PRJ"), "p-1", 3, "Title", CodeReviewState.Opened, null, 0L, author, null, emptyList(), null)
        assertFalse(review.archived)
        // Changing only the state to Closed is enough to make it archived.
        assertTrue(review.copy(state = CodeReviewState.Closed).archived)
        // A commit set review's key uses CR, which gives PRJ-CR-3 for number 3.
        assertEquals("PRJ-CR-3", review.key)
    }
}
