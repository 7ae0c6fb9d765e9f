/*
 * Supplies "create new" entries to the goto-everything search, built from the menu items of the
 * workspace's frontend extensions. load splits the typed text into an in-context flag and a
 * remaining pattern, keeps the menu items that are visible and permitted, scores the ones that
 * match, and returns the requested slice of the result. Each entry navigates to the item's
 * location if it has one, and otherwise executes its action.
 */
package circlet.gotoEverything.providers

import circlet.batchSource.BatchSourceProviderBase
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_Team
import circlet.common.extensions.ExtensionMenuItem
import circlet.common.permissions.ProfileRight
import circlet.common.permissions.Right
import circlet.common.permissions.TeamRight
import circlet.gotoEverything.ExecuteItem
import circlet.gotoEverything.GotoItem
import circlet.gotoEverything.GotoSourceContext
import circlet.gotoEverything.NavigateToItem
import circlet.m2.ui.ChatIcon
import circlet.platform.api.Ref
import circlet.ui.CircletFontIconTypeface
import libraries.coroutines.extra.Lifetime
import platform.client.ui.AnyFontIcon
import runtime.batchSource.BatchQuery
import runtime.batchSource.BatchSourceResponse
import runtime.batchSource.range
import runtime.matchers.ClientMatcher
import runtime.routing.Location

internal class NewItemMenuSource(val context: GotoSourceContext) :
    BatchSourceProviderBase<GotoItem>(context.lifetime, context.workspace.client) {

    override val ignorable: Boolean = false

    override suspend fun load(loadLt: Lifetime, query: BatchQuery): BatchSourceResponse<GotoItem> {
        val (inContext, pattern) = preprocessPattern(query.matcher.text)
        val items = when {
            // Entries are only offered if there is typed text or a "+"/"new" prefix. An empty
            // query with no prefix yields an empty batch.
            query.matcher.isNotEmpty() || inContext -> {
                val contextWeight = getContextWeight(pattern, inContext)
                ClientMatcher(pattern).let { matcher ->

                    context.workspace.settings?.frontendExtensions?.flatMap { it.menuExtensions.asList() }
                        ?.filter { item ->
                            isVisible(item, context.workspace.enabledFeatureNames) &&
                                    (matcher.matchResult(item.name) > 0 || (inContext && matcher.isEmpty()))
                        }
                        ?.map { item ->
                            val menuAndName = item.menu + item.name
                            // The score ORs together three parts: the match bits, the 0x200000
                            // flag, and the context weight. An item that fails to match scores 0
                            // for its own part but still carries the other bits. The icon is
                            // always drawn white on a blue background.
                            GotoItem(
                                menuAndName, matcher.matchResult(item.name) or 0x200000 or contextWeight,
                                item.name, item.location?.let { NavigateToItem(Location(it)) } ?: item.action?.let { ExecuteItem(it) },
                                item.icon?.let { icon ->
                                    ChatIcon.FontIcon(
                                        AnyFontIcon(
                                            icon, 'a', CircletFontIconTypeface
                                        ), foregroundColor = "#ffffff", backgroundColor = "#167dff"
                                    )
                                }
                            )
                        }
                } ?: emptyList()
            }
            else -> emptyList<GotoItem>()
        }
        // This pages the already sorted-out list. The returned next offset moves past exactly the
        // items that were taken, so a short last batch ends the paging.
        val matchedItems = items.range(query.offset, query.batchSize)
        return BatchSourceResponse(matchedItems, query.offset + matchedItems.size)
    }

    /**
     * @return inContext & pattern to match menu item
     */
    private fun preprocessPattern(pattern: String): Pair<Boolean, String> {
        // Input "+ issue" becomes (true, "issue"). Input "newIssue" becomes (true, "Issue")
        // because the "new" prefix is matched case-insensitively. Any text starting with "new",
        // such as "news", is also treated as in context, leaving "s".
        val tPattern = pattern.trimStart()
        return when {
            tPattern.startsWith('+') -> true to tPattern.trimStart('+').trimStart()
            tPattern.startsWith("new", true) -> true to tPattern.removeRange(0, 3).trimStart()
            else -> false to tPattern
        }
    }

    private fun isVisible(item: ExtensionMenuItem, enabledFeatures: List<String>, team: Ref<TD_Team>? = null):
        Boolean {
        // An item must belong to the "Global.Add" menu. If it sets featureFlag, that feature must
        // be enabled. If it sets noFeatureFlag, that feature must not be enabled.
        return item.menu == "Global.Add" && hasPermission(item, team) &&
                (item.featureFlag?.let { enabledFeatures.contains(it) } ?: true) &&
                (item.noFeatureFlag?.let { !enabledFeatures.contains(it) } ?: true)
    }

    private fun hasPermission(emi: ExtensionMenuItem, team: Ref<TD_Team>? = null): Boolean {
        val profile = context.workspace.me.value
        // Each non-empty permission list needs at least one granted right. Global rights are
        // checked first, then profile rights for the current member.
        if (emi.globalPermissions.isNotEmpty() && emi.globalPermissions.none { hasPermissionGlobally(it) }) return false
        if (emi.profilePermissions.isNotEmpty() && emi.profilePermissions.none { hasPermission(profile, it) }) return false
        // Team rights can only pass when a team is given. load calls isVisible without a team, so
        // items that list team rights are never shown here.
        return if (emi.teamPermissions.isEmpty()) true
        else if (team == null) false
        else emi.teamPermissions.any { hasPermission(team, it) }
    }

    private fun hasPermissionGlobally(right: Right): Boolean =
        context.workspace.permissions.hasPermissionGlobally(right)

    private fun hasPermission(team: Ref<TD_Team>, right: TeamRight) =
        context.workspace.permissions.hasPermission(team, right)

    private fun hasPermission(profile: TD_MemberProfile, right: ProfileRight, allowForMe: Boolean = true) =
        context.workspace.permissions.hasPermission(profile, right, allowForMe)

    private fun getContextWeight(pattern: String, inContext: Boolean): Int = when {
        // When the prefix is present but no pattern follows, this fixed weight is used. With a
        // pattern it is 0x100000, and with no prefix it is 0.
        inContext && pattern.isEmpty() -> 202375170
        inContext -> 0x100000
        else -> 0
    }
}
