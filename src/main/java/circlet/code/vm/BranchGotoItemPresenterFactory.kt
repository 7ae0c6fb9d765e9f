/*
 * Turns a branch search result into a go-to-everything entry. The factory object acts as a
 * function that wraps each branch details value in a presenter. The presenter's gotoItem builds
 * the entry on demand, with the caller supplying the ranking weight. The entry's details lead to
 * the branch page through GotoBranch.
 */
package circlet.code.vm

import circlet.code.api.GoToEverythingBranchDetails
import circlet.extensions.GotoItemPresenter
import circlet.gotoEverything.GotoItem
import circlet.m2.ui.ChatIcon
import circlet.ui.CircletFontIconTypeface
import circlet.workspaces.Workspace
import runtime.date.formatDateTime

internal object BranchGotoItemPresenterFactory : (GoToEverythingBranchDetails) -> GotoItemPresenter {
    override fun invoke(branchDetails: GoToEverythingBranchDetails): GotoItemPresenter {
        return BranchItemPresenter(branchDetails)
    }

    private class BranchItemPresenter(
        private val branchDetails: GoToEverythingBranchDetails,
    ) : GotoItemPresenter {
        override fun gotoItem(weight: Int, workspace: Workspace): GotoItem =
            GotoItem(
                key = "file/${branchDetails.projectKey.key}/${branchDetails.repository}/${branchDetails.name}",
                weight = weight,
                text = branchDetails.name,
                details = GotoBranch(
                    branchDetails.projectKey,
                    branchDetails.repository,
                    branchDetails.name,
                ),
                icon = ChatIcon.FontIcon(CircletFontIconTypeface.BRANCHES_SMALL, round = false),
                mainTextDetails = if (branchDetails.inExplicitContext) null else branchDetails.repository,
                secondaryText = listOf(
                    buildString {
                        // Builds one line of the form "Branch: last commit by <author>, <formatted
                        // commit date>".
                        append("Branch: last commit by ")
                        append(branchDetails.commit.author)
                        append(", ")
                        append(formatDateTime(branchDetails.commit.date))
                    }
                ),
            )
    }
}
