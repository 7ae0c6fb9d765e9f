/*
 * Turns a code review search result into a go-to-everything entry. The presenter resolves the
 * review reference each time gotoItem is called and takes the title and number from it. The entry
 * links to the review page through GotoReview.
 */
package circlet.code.vm

import circlet.client.api.fullName
import circlet.code.api.GoToEverythingReviewDetails
import circlet.extensions.GotoItemPresenter
import circlet.gotoEverything.GotoItem
import circlet.m2.ui.ChatIcon
import circlet.platform.client.resolve
import circlet.ui.CircletFontIconTypeface
import circlet.workspaces.Workspace

internal object ReviewGotoItemPresenterFactory : (GoToEverythingReviewDetails) -> GotoItemPresenter {
    override fun invoke(reviewDetails: GoToEverythingReviewDetails): GotoItemPresenter {
        return ReviewItemPresenter(reviewDetails)
    }

    private class ReviewItemPresenter(
        private val reviewDetails: GoToEverythingReviewDetails,
    ) : GotoItemPresenter {
        override fun gotoItem(weight: Int, workspace: Workspace): GotoItem {
            val review = reviewDetails.reviewRef.resolve()
            // The creator may be absent, and in that case no author line is shown.
            val author = review.createdBy?.resolve()

            return GotoItem(
                key = "review/${reviewDetails.projectKey}/${review.number}",
                weight = weight,
                text = review.title,
                details = GotoReview(
                    reviewDetails.projectKey,
                    review.number,
                ),
                icon = ChatIcon.FontIcon(CircletFontIconTypeface.CODE_REVIEW_SMALL, round = false),
                secondaryText = listOfNotNull(
                    reviewDetails.matchedText,
                    author?.let { "Review created by ${it.name.fullName()}" },
                ),
            )
        }
    }
}
