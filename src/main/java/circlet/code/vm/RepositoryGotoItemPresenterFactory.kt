/*
 * Turns a repository search result into a go-to-everything entry. invoke wraps the details, and
 * gotoItem builds an entry titled with the project key and repository joined by a slash. Unlike
 * the other code entries, its details carry a project context presentation rather than a
 * navigation location.
 */
package circlet.code.vm

import circlet.code.api.GoToEverythingItemRepositoryDetails
import circlet.extensions.GotoItemPresenter
import circlet.gotoEverything.GotoContextPresentation
import circlet.gotoEverything.GotoItem
import circlet.gotoEverything.GotoItemContextDetails
import circlet.m2.ui.ChatIcon
import circlet.ui.CircletFontIconTypeface
import circlet.workspaces.Workspace

internal object RepositoryGotoItemPresenterFactory : (GoToEverythingItemRepositoryDetails) -> GotoItemPresenter {
    override fun invoke(repoData: GoToEverythingItemRepositoryDetails): GotoItemPresenter {
        return RepositoryItemPresenter(repoData)
    }

    private class RepositoryItemPresenter(
        private val repoData: GoToEverythingItemRepositoryDetails
    ) : GotoItemPresenter {
        override fun gotoItem(weight: Int, workspace: Workspace): GotoItem {
            return GotoItem(
                key = "repo/${repoData.projectKey.key}/${repoData.repository}",
                weight = weight,
                text = "${repoData.projectKey.key}/${repoData.repository}",
                details = GotoItemContextDetails(
                    GotoContextPresentation.projectContext(
                        repoData.projectKey,
                        null,
                        repoData.repository,
                    )
                ),
                icon = ChatIcon.FontIcon(CircletFontIconTypeface.REPO_SMALL, round = false),
                secondaryText = listOf("Repository"),
                star = repoData.starred,
            )
        }
    }
}
