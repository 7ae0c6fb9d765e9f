/*
 * Declares two reactive properties a review list widget reads: a list of participant records
 * wrapped in LoadingValue, and a flag for showing the widget.
 */
package circlet.code.review.widget

import circlet.code.api.MeCodeReviewParticipantRecord
import runtime.reactive.LoadingValue
import runtime.reactive.Property

interface ReviewListWidgetVM {
    public val meParticipantList : Property<LoadingValue<List<MeCodeReviewParticipantRecord>>>
    public val showWidget : Property<Boolean>
}
