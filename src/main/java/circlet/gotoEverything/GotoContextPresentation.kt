/*
 * Describes the scopes a go-to search can be narrowed to: each value pairs a GotoContext with an
 * icon, a label, an optional full-text search description, a hasGoto flag and a navigation path.
 * The companion holds fixed top-level scopes and factory functions that build chat and project
 * scopes on demand. Chat scopes depend on a workspace feature flag and may be absent. Project
 * scopes pick their icon, label and path by whether a repository is given.
 */
package circlet.gotoEverything

import circlet.client.api.Navigator
import circlet.client.api.PR_Project
import circlet.client.api.ProjectKey
import circlet.client.api.TD_MemberProfile
import circlet.client.api.fullname
import circlet.common.GotoContext
import circlet.common.MessagesGoToContext
import circlet.common.ProjectGoToContext
import circlet.common.TopLevelGotoContext
import circlet.common.permissions.AppFeatureFlag
import circlet.m2.contacts.type.profileContactKey
import circlet.ui.CircletFontIconTypeface
import circlet.workspaces.Workspace
import platform.client.ui.FontIcon

data class GotoContextPresentation(
    val def: GotoContext,
    val icon: FontIcon,
    val description: String,
    val fullTextSearchDescription: GotoFTSDescription?,
    val hasGoto: Boolean,
    val path: String?,
    val featureFlag: String? = null,
    val noFeatureFlag: String? = null
) {
    companion object {
        /**
         * Among the fixed top-level scopes only Chat sets hasGoto to true and offers a full-text
         * search description.
         */
        val Administration = GotoContextPresentation(
            TopLevelGotoContext("administration"),
            CircletFontIconTypeface.SETTINGS_SMALL,
            "Administration",
            null,
            false,
            Navigator.manage.path
        )

        /**
         * The message search covers the chat area, with both arguments left null.
         */
        val Chat = GotoContextPresentation(
            TopLevelGotoContext("chat"),
            CircletFontIconTypeface.INBOX_SMALL,
            "Chats",
            GotoFTSDescription("Search in messages", SearchAreaPresentation.chatArea(null, null)),
            true,
            Navigator.im.path
        )

        val Documents = GotoContextPresentation(
            TopLevelGotoContext("documents"),
            CircletFontIconTypeface.ARTICLE_SMALL,
            "Documents",
            null,
            false,
            Navigator.documents.path
        )

        val Preferences = GotoContextPresentation(
            TopLevelGotoContext("preferences"),
            CircletFontIconTypeface.FILTERS_SMALL,
            "Preferences",
            null,
            false,
            Navigator.preferences.path
        )

        val Projects = GotoContextPresentation(
            TopLevelGotoContext("projects"),
            CircletFontIconTypeface.PROJECTS_SMALL,
            "Projects",
            null,
            false,
            Navigator.p.path
        )

        val TeamDirectory = GotoContextPresentation(
            TopLevelGotoContext("teams"),
            CircletFontIconTypeface.TEAM_SMALL,
            "Team Directory",
            null,
            false,
            Navigator.team().path
        )

        /**
         * The channel id goes into the context, the key builds the path and the name becomes the
         * label.
         */
        fun chatContext(channelId: String, channelKey: String, channelName: String, workspace: Workspace): GotoContextPresentation? {
            return chatContext(channelKey, channelName, MessagesGoToContext(channelId, null), workspace)
        }

        /**
         * The context carries the profile id with no channel id, the path uses the profile's
         * contact key and the label is the full name in the workspace's preferred language.
         */
        fun profileChatContext(profile: TD_MemberProfile, workspace: Workspace): GotoContextPresentation? {
            return chatContext(profile.profileContactKey(), profile.fullname(workspace.preferredLanguage), MessagesGoToContext(null, profile.id), workspace)
        }

        /**
         * Returns null unless the workspace enables GOTO_SEARCH_FOR_MESSAGES by name, so callers
         * must handle a missing scope; when enabled, hasGoto is true and no full-text description
         * is attached.
         */
        private fun chatContext(channelKey: String, description: String, gotoContext: MessagesGoToContext, workspace: Workspace): GotoContextPresentation? {
            return when {
                workspace.enabledFeatureNames.contains(AppFeatureFlag.GOTO_SEARCH_FOR_MESSAGES.name) -> GotoContextPresentation(
                    gotoContext,
                    CircletFontIconTypeface.INBOX_SMALL,
                    description,
                    null,
                    true,
                    Navigator.im.chat(channelKey).path
                )
                else -> null
            }
        }

        fun projectContext(project: PR_Project, repository: String? = null, commit: String? = null): GotoContextPresentation =
            projectContext(project.key, project.name, repository, commit)

        /**
         * For example, repository "backend" gives the repo icon, the label "Repo: backend" and the
         * project's commits path for that repository with an empty second argument; a null
         * repository and null name give "Project: " followed by the key's string.
         */
        fun projectContext(projectKey: ProjectKey, projectName: String?, repository: String?, commit: String? = null): GotoContextPresentation {
            return GotoContextPresentation(
                ProjectGoToContext(projectKey, repository, commit),
                if (repository == null) CircletFontIconTypeface.PROJECTS_SMALL else CircletFontIconTypeface.REPO_SMALL,
                if (repository != null) "Repo: $repository" else "Project: ${projectName ?: projectKey.key}",
                null,
                true,
                Navigator.p.project(projectKey).let { if (repository == null) it else it.commits(repository, "") }.path
            )
        }

        /**
         * Returns the shared Documents constant, so repeated calls give the same instance.
         */
        fun documentsContext(): GotoContextPresentation = Documents
    }
}
