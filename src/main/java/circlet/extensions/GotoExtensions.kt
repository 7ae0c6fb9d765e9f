/*
 * Registers, under one extension trait, a presenter for each kind of go-to-everything search
 * result details, keyed by the details' class. Message, project and Space news details get
 * presenters built inline, while the code-related kinds reuse factory objects. Callers reach this
 * table through the presenter property at the end, which looks up the details' class and falls
 * back to DefaultGotoItemPresenter. Each presenter turns the details, plus a ranking weight and
 * the workspace, into a GotoItem when gotoItem is called.
 */
package circlet.extensions

import circlet.client.api.GoToEverythingItemDetails
import circlet.client.api.GoToEverythingItemMessageDetails
import circlet.client.api.GoToEverythingItemProjectDetails
import circlet.client.api.GoToEverythingSpaceNewsChannel
import circlet.client.api.chat.ChatContactRecord
import circlet.code.api.GoToEverythingBranchDetails
import circlet.code.api.GoToEverythingCommitDetails
import circlet.code.api.GoToEverythingItemRepositoryDetails
import circlet.code.api.GoToEverythingReviewDetails
import circlet.code.api.GoToEverythingSourceFileDetails
import circlet.code.vm.BranchGotoItemPresenterFactory
import circlet.code.vm.CommitGotoItemPresenterFactory
import circlet.code.vm.FileGotoItemPresenterFactory
import circlet.code.vm.RepositoryGotoItemPresenterFactory
import circlet.code.vm.ReviewGotoItemPresenterFactory
import circlet.gotoEverything.GotoItem
import circlet.m2.contacts.gotoEverything.messageGotoItem
import circlet.m2.ui.ChatIcon
import circlet.platform.api.Ref
import circlet.platform.client.resolve
import circlet.workspaces.Workspace

val GotoItemPresentationEP: Trait<GotoItemPresenter, GoToEverythingItemDetails> by ExtensionsContainer.createTrait<GotoItemPresenter, GoToEverythingItemDetails>("goto.item.presentation.ext") {
    register(GoToEverythingItemMessageDetails::class) { details ->
        object : GotoItemPresenter {
            override fun gotoItem(weight: Int, workspace: Workspace): GotoItem {
                // The channel record is resolved from the workspace client's arena on every
                // gotoItem call, so the lookup happens when the item is built, not when the
                // presenter is created.
                val channelReader =
                    Ref<ChatContactRecord>(details.channel.id, "m2-contacts", workspace.client.arena).resolve()
                return messageGotoItem(
                    details.messageRef,
                    channelReader,
                    false,
                    null,
                    "message",
                    weight,
                    details.thread.takeIf { !details.threadStarter },
                    workspace,
                    details.snippet
                )
            }
        }
    }
    register(GoToEverythingItemProjectDetails::class) { details ->
        object : GotoItemPresenter {
            override fun gotoItem(weight: Int, workspace: Workspace): GotoItem {
                // With a project named Backend and key BE, a name match shows Backend; otherwise
                // it shows Backend (BE).
                val name = if (details.nameMatch) {
                    details.project.name
                } else {
                    "${details.project.name} (${details.project.key.key})"
                }
                // The project is wrapped in GotoProject, which supplies both the navigation target
                // and the search context.
                return GotoItem(
                    "project/${details.project.id}",
                    weight,
                    name,
                    GotoProject(details.project),
                    icon = ChatIcon.Project(details.project),
                    secondaryText = listOf("Project"),
                    star = details.starred
                )
            }
        }
    }
    register(GoToEverythingSpaceNewsChannel::class) {
        object : GotoItemPresenter {
            override fun gotoItem(weight: Int, workspace: Workspace): GotoItem {
                // The id JBSpace is the same key GotoSpaceNewsDetails uses to open its chat.
                return GotoItem(
                    "JBSpace",
                    weight,
                    "JetBrains Space",
                    GotoSpaceNewsDetails,
                    icon = ChatIcon.spaceBuiltIn()
                )
            }
        }
    }
    // the code items' presenters (circlet.code.vm)
    register(GoToEverythingReviewDetails::class, ReviewGotoItemPresenterFactory)
    register(GoToEverythingBranchDetails::class, BranchGotoItemPresenterFactory)
    register(GoToEverythingCommitDetails::class, CommitGotoItemPresenterFactory)
    register(GoToEverythingSourceFileDetails::class, FileGotoItemPresenterFactory)
    register(GoToEverythingItemRepositoryDetails::class, RepositoryGotoItemPresenterFactory)
}

/**
 * The lookup itself never fails: an unregistered details class gets DefaultGotoItemPresenter,
 * whose gotoItem throws.
 */
val GoToEverythingItemDetails.presenter: GotoItemPresenter
    get() =
        GotoItemPresentationEP.getExtension(this) ?: DefaultGotoItemPresenter
