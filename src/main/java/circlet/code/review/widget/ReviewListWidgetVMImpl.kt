/*
 * Decides whether the review list widget is shown and supplies the member's live review
 * participation records. A per-member arena is returned only after two participation requests
 * finish, and it feeds the record list. A three-month review count covers members whose arena is
 * empty. Settled visibility values are persisted, and a true wasWidgetShown keeps the widget
 * visible.
 */
package circlet.code.review.widget

import circlet.client.api.TD_MemberProfile
import circlet.code.api.CodeReviewParticipantRole
import circlet.code.api.MeCodeReviewParticipantArena
import circlet.code.api.MeCodeReviewParticipantRecord
import circlet.code.review.codeReview
import circlet.platform.api.aNow
import circlet.platform.api.Ref
import circlet.platform.api.plusMonths
import circlet.platform.api.toDate
import circlet.platform.client.KCircletClient
import circlet.platform.client.recordsLive
import kotlinx.coroutines.awaitAll
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.async
import libraries.coroutines.extra.launch
import runtime.persistence.Persistence
import runtime.batch.BatchInfo
import runtime.reactive.cellProperty
import runtime.reactive.filterNotNull
import runtime.reactive.flatMapLoading
import runtime.reactive.getOrNull
import runtime.reactive.live
import runtime.reactive.load
import runtime.ui

class ReviewListWidgetVMImpl(
    override val lifetime: Lifetime,
    private val persistence: Persistence,
    private val client: KCircletClient,
    private val meRef: Ref<TD_MemberProfile>,
    private val wasWidgetShown: Boolean?
) : ReviewListWidgetVM, Lifetimed {

    private val arena = load {
        val myUserId = meRef.id
        // The arena id is the participant arena prefix followed by the member id.
        val arena = client.arena.lookupArena(MeCodeReviewParticipantArena.prefix + myUserId)
        // Fetch the first reviewer and author participations before handing out the arena
        val meReviewerList = lifetime.async(ui) {
            client.codeReview().listMyReviewParticipations(
                CodeReviewParticipantRole.Reviewer,
                BatchInfo("0", 5)
            )
        }

        val meAuthorList = lifetime.async(ui) {
            client.codeReview().listMyReviewParticipations(
                CodeReviewParticipantRole.Author,
                BatchInfo("0", 5)
            )
        }
        // Both requests start before either is awaited, so they run at the same time. The arena is
        // returned only after both finish, and a failure in either fails this load.
        val list = listOf(meReviewerList, meAuthorList)
        list.awaitAll()

        arena
    }

    /**
     * Stays loading until the arena load finishes, then tracks the arena's records for this
     * lifetime.
     */
    override val meParticipantList = flatMapLoading(arena) { it.recordsLive<MeCodeReviewParticipantRecord>(lifetime) }

    private val reviewCount = load {
        val date = aNow.plusMonths(-3).toDate()
        client.codeReview().getMyReviewCounts(date)
    }

    /**
     * Null means undecided. For example, an empty arena while the count is still loading gives
     * false and null, so the else branch applies. Either side being true settles it at once.
     */
    private val showWidgetActual = cellProperty {
        val hasReviewsInArena = meParticipantList.live.getOrNull()?.isNotEmpty()
        val hasReviewsInGeneral = reviewCount.live.getOrNull()?.let { it > 0 }
        when {
            hasReviewsInArena == true -> true
            hasReviewsInGeneral == true -> true
            hasReviewsInArena == false && hasReviewsInGeneral == false -> false
            else -> null
        }
    }

    init {
        // Only settled values are stored, as the strings true or false.
        showWidgetActual.filterNotNull().forEach(lifetime) { lifetime.launch(ui) { persistence.put("wasWidgetShown", it.toString()) } }
    }

    /**
     * A true wasWidgetShown keeps the widget visible even when both sources report nothing.
     */
    override val showWidget = cellProperty { showWidgetActual.live == true || wasWidgetShown == true }
}
