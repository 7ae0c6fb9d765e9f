/*
 * Wraps a member profile and its starred flag as goto context details, presented as that profile's
 * chat context in the given workspace.
 */
package circlet.gotoEverything.providers

import circlet.client.api.TD_MemberProfile
import circlet.gotoEverything.GotoContextDetails
import circlet.gotoEverything.GotoContextPresentation
import circlet.workspaces.Workspace

class GotoProfile(
    val profile: TD_MemberProfile,
    val starred: Boolean
) : GotoContextDetails {
    override fun context(workspace: Workspace): GotoContextPresentation? =
        GotoContextPresentation.profileChatContext(profile, workspace)
}
