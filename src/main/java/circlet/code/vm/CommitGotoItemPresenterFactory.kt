/*
 * Turns a commit search result into a go-to-everything entry, using the same factory-and-presenter
 * pairing as branches. invoke wraps the details, and gotoItem builds the entry with the caller's
 * weight. The entry is keyed by project, repository and sha, and points at the revision page
 * through GotoCommit.
 */
package circlet.code.vm

import circlet.code.api.GoToEverythingCommitDetails
import circlet.extensions.GotoItemPresenter
import circlet.gotoEverything.GotoItem
import circlet.m2.ui.ChatIcon
import circlet.platform.client.resolve
import circlet.ui.CircletFontIconTypeface
import circlet.workspaces.Workspace
import runtime.date.formatDateTime

internal object CommitGotoItemPresenterFactory : (GoToEverythingCommitDetails) -> GotoItemPresenter {
    override fun invoke(commitDetails: GoToEverythingCommitDetails): GotoItemPresenter {
        return CommitItemPresenter(commitDetails)
    }

    private class CommitItemPresenter(
        private val commitDetails: GoToEverythingCommitDetails,
    ) : GotoItemPresenter {
        override fun gotoItem(weight: Int, workspace: Workspace): GotoItem =
            GotoItem(
                key = "file/${commitDetails.projectKey.key}/${commitDetails.repository}/${commitDetails.sha}",
                weight = weight,
                text = commitDetails.sha,
                details = GotoCommit(
                    commitDetails.projectKey,
                    commitDetails.repository,
                    commitDetails.sha
                ),
                icon = commitDetails.authorProfile?.resolve()?.let { author ->
                    ChatIcon.Member(author)
                } ?: ChatIcon.FontIcon(CircletFontIconTypeface.COMMITS_SMALL, round = false),
                mainTextDetails = if (commitDetails.inExplicitContext) null else commitDetails.repository,
                secondaryText = listOf(
                    "Commit by ${commitDetails.author}", commitDetails.message, formatDateTime(commitDetails.date)
                ),
                highlighted = false,
            )
    }
}
