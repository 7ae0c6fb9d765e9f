/*
 * Turns the shared participant list into review widget state for one project. Each time the base
 * list changes, it keeps the open reviews in this project where the member has a role and
 * publishes them. It then splits the ones waiting on the member into a reviewer list and a list
 * for other roles, both newest first, and marks the widget loaded.
 */
package circlet.code.mobile

import circlet.client.api.PR_Project
import circlet.code.api.CodeReviewParticipantRole
import circlet.code.api.CodeReviewState
import circlet.code.api.MeCodeReviewParticipantRecord
import circlet.code.review.widget.ReviewListWidgetVMImpl
import circlet.mobile.DashboardWidgetVMBase
import circlet.platform.client.property
import circlet.platform.client.resolve
import circlet.ui.CircletFontIconTypeface
import libraries.coroutines.extra.Lifetime
import platform.client.ui.FontIcon
import runtime.reactive.MutableProperty
import runtime.reactive.Property
import runtime.reactive.getOrNull
import runtime.reactive.live
import runtime.reactive.mutableProperty

class ReviewDashboardWidgetVM(lifetime: Lifetime, titleSuffix: String, baseVm: ReviewListWidgetVMImpl, project: PR_Project) : DashboardWidgetVMBase(project) {

    override val title: String = "Review$titleSuffix"

    override val icon: FontIcon = CircletFontIconTypeface.CODE_REVIEW

    /**
     * This property can be written only inside this class, and callers see it through the
     * read-only Property below. The two lists that follow use the same pattern.
     */
    private val reviewsImpl: MutableProperty<List<MeCodeReviewParticipantRecord>> = mutableProperty(emptyList())
    val reviews: Property<List<MeCodeReviewParticipantRecord>>
        get() = reviewsImpl

    private val needingMyReviewReviewsImpl : MutableProperty<List<ReviewListItem>> = mutableProperty(emptyList())
    val needingMyReviewReviews: Property<List<ReviewListItem>>
        get() = needingMyReviewReviewsImpl

    private val needingMyAttentionReviewsImpl : MutableProperty<List<ReviewListItem>> = mutableProperty(emptyList())

    val needingMyAttentionReviews: Property<List<ReviewListItem>>
        get() = needingMyAttentionReviewsImpl

    init {
        baseVm.meParticipantList.forEach(lifetime) {
            // getOrNull gives null while the list is not yet available. In that case the widget
            // keeps its empty lists and stays not loaded.
            val reviews = it.getOrNull()?.filter {
                it.role != null && it.review.property().live.state == CodeReviewState.Opened && project.id == it.review.resolve().projectId
            }
            if (reviews != null) {
                // reviews holds every open review with a role. The split lists drop entries where
                // reviewerState is set, or where theirTurn is false on a review whose turnBased is
                // not false, so theirTurn false with turnBased false still passes.
                reviewsImpl.value = reviews
                // reviewer role goes to "needing my review", every other role to "needing my attention"
                val (needingReviewReviews, needingAttentionReviews) =
                reviews.asSequence().filter { participant ->
                        !(participant.theirTurn == false && participant.review.resolve().turnBased != false) && participant.reviewerState == null
                    }.map { participant ->
                        ReviewListItem(participant.review.property().live, participant.participants.property().live, participant)
                    }.sortedByDescending { reviewListItem  -> reviewListItem.review.createdAt }
                        .partition { reviewListItem -> reviewListItem.meParticipant.role == CodeReviewParticipantRole.Reviewer }

                needingMyReviewReviewsImpl.value = needingReviewReviews
                needingMyAttentionReviewsImpl.value = needingAttentionReviews
                loadedImpl.value = true
            }
        }
    }
}
