/*
 * Enumerates the kinds of item that can be starred, each carrying its order number for
 * OrderedEnum.
 */
package circlet.common.star

import platform.common.OrderedEnum

public enum class StarredItemKind(override val orderNumber: Int) : OrderedEnum {
    /**
     * Unknown sits below every other kind, at minus one.
     */
    Unknown(-1),
    Profile(0),
    Team(1),
    Location(2),
    Project(3),
    @Deprecated("not used anymore")
    Article(4),
    @Deprecated("not used anymore")
    CodeDiscussion(5),
    @Deprecated("not used anymore")
    CodeReview(6),
    PackageRepository(7),
    Checklist(8),
    KbBook(9),
    KbFolder(10),
    KbArticle(11),
    PlanningIssueTracker(12),
    PlanningIssueBoard(13),
    CodeRepository(14),
    AutomationJob(15),
    HostingSite(16)
}
