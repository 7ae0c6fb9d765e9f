/*
 * Turns a source file search result into a go-to-everything entry. invoke wraps the details in a
 * presenter, and gotoItem builds the entry, with the file name as the main text and its parent
 * path as the only secondary line.
 */
package circlet.code.vm

import circlet.client.api.name
import circlet.client.api.parentPath
import circlet.code.api.GoToEverythingSourceFileDetails
import circlet.extensions.GotoItemPresenter
import circlet.gotoEverything.GotoItem
import circlet.m2.ui.ChatIcon
import circlet.ui.CircletFontIconTypeface
import circlet.workspaces.Workspace

internal object FileGotoItemPresenterFactory : (GoToEverythingSourceFileDetails) -> GotoItemPresenter {
    override fun invoke(fileDetails: GoToEverythingSourceFileDetails): GotoItemPresenter {
        return FileItemPresenter(fileDetails)
    }

    private class FileItemPresenter(
        private val fileDetails: GoToEverythingSourceFileDetails,
    ) : GotoItemPresenter {
        override fun gotoItem(weight: Int, workspace: Workspace): GotoItem =
            GotoItem(
                key = "file/${fileDetails.projectKey.key}/${fileDetails.repository}/${fileDetails.file.commit}/${fileDetails.file.path}",
                weight = weight,
                text = fileDetails.file.name(),
                details = GotoFile(
                    fileDetails.projectKey,
                    fileDetails.repository,
                    fileDetails.file
                ),
                mainTextDetails = if (fileDetails.inExplicitContext) null else fileDetails.repository,
                icon = ChatIcon.FontIcon(CircletFontIconTypeface.TEXT_CODE_SMALL, round = false),
                secondaryText = listOf(fileDetails.file.parentPath()),
            )
    }
}
