/*
 * Builds the list of search sources for one go-to query from a fixed set of factories registered
 * once, when the object initializes. Each factory reads a GotoSourceContext and either produces a
 * provider or skips. Registration wraps every provider in a BatchSourceOverProvider carrying the
 * context's matcher and lifetime, plus the telemetry given at lookup. sources() runs the
 * single-provider factories, drops the skipped ones, and then appends all sources from the
 * multi-provider factories. Most gating depends on whether an explicit context is set and whether
 * it is the chat context.
 */
package circlet.gotoEverything

import circlet.batchSource.BatchSourceOverProvider
import circlet.client.api.GoToChannelsQuerySettings
import circlet.client.api.GoToTag
import circlet.common.GotoContext
import circlet.common.MessagesGoToContext
import circlet.common.permissions.AppFeatureFlag
import circlet.extensions.presenter
import circlet.gotoEverything.providers.GotoLocationSource
import circlet.gotoEverything.providers.GotoProfileByEmailSource
import circlet.gotoEverything.providers.GotoProfileSource
import circlet.gotoEverything.providers.GotoTeamSource
import circlet.gotoEverything.providers.NewItemMenuSource
import circlet.gotoEverything.providers.resolveProfileSecondaryActionText
import circlet.m2.contacts.gotoEverything.GotoRecentChatMessages
import circlet.m2.contacts.gotoEverything.GotoRecentChatsServerSource
import circlet.m2.contacts.gotoEverything.GotoRecentChatsSourceOverArena
import circlet.m2.contacts.sources.M2ChannelServerSource
import circlet.platform.metrics.Telemetry
import runtime.async.EmptyAnnotation
import runtime.batchSource.BatchSource
import runtime.batchSource.BatchSourceProvider

@EmptyAnnotation
object GotoSources {
    /**
     * Factories yielding at most one source each; a null result means the provider does not apply
     * to that context. This list is filled only from init through registerProvider.
     */
    private val sources: MutableList<(GotoSourceContext, Telemetry?) -> BatchSource<GotoItem>?> = mutableListOf()
    /**
     * Factories yielding any number of sources; an empty list contributes nothing to the result.
     */
    private val multiSources: MutableList<(GotoSourceContext, Telemetry?) -> List<BatchSource<GotoItem>>> =
        mutableListOf()

    /**
     * Registration order here fixes the order of single sources in the list returned by sources().
     */
    init {
        // The top-level menu, new-item menu and location sources appear only when no explicit
        // context narrows the search.
        registerProvider { if (it.hasGlobal()) TopLevelMenuSource(it) else null }
        registerProvider { if (it.hasGlobal()) NewItemMenuSource(it) else null }
        registerProvider { if (it.hasGlobal()) GotoLocationSource(it) else null }
        // The team, profile, profile-by-email and channel sources are always added; each receives
        // the explicit context or chat flag and handles it itself.
        registerProvider {
            GotoTeamSource(
                it.lifetime,
                it.workspace.client,
                it.loadFully,
                it.explicitContext
            )
        }
        registerProvider {
            GotoProfileSource(
                lifetime = it.lifetime,
                client = it.workspace.client,
                loadFully = it.loadFully,
                me = it.workspace.me,
                preferredLanguage = it.workspace.preferredLanguage,
                gotoItemSecondaryActionText = resolveProfileSecondaryActionText(it.workspace, it.chatSpecific()),
                inChat = it.chatSpecific(),
                userBadgeCache = it.workspace.userStatusBadgeCache
            )
        }
        registerProvider {
            GotoProfileByEmailSource(
                lifetime = it.lifetime,
                client = it.workspace.client,
                inChat = it.chatSpecific(),
                me = it.workspace.me,
                gotoItemSecondaryActionText = resolveProfileSecondaryActionText(it.workspace, it.chatSpecific()),
                userBadgeCache = it.workspace.userStatusBadgeCache
            )
        }
        registerProvider {
            M2ChannelServerSource(
                lifetime = it.lifetime,
                client = it.workspace.client,
                me = it.workspace.me,
                implicitContext = it.implicitContext,
                explicitContext = it.explicitContext,
                settings = GoToChannelsQuerySettings(publicOnly = false),
                userBadgeCache = it.workspace.userStatusBadgeCache
            )
        }
        // Message search applies only when the explicit context's definition is a
        // MessagesGoToContext and the workspace has the GOTO_SEARCH_FOR_MESSAGES feature name
        // enabled. Otherwise let yields null and nothing is added.
        registerProvider {
            (it.explicitContext?.def as? MessagesGoToContext)?.let { context ->
                if (!it.workspace.enabledFeatureNames.contains(AppFeatureFlag.GOTO_SEARCH_FOR_MESSAGES.name)) return@let null
                GotoRecentChatMessages(
                    lifetime = it.lifetime,
                    client = it.workspace.client,
                    messagesGoToContext = context
                )
            }
        }
        registerProvider {
            // Recent chats are offered for a global search or inside the chat context; any other
            // explicit context skips them. The server-backed variant below uses the same
            // condition.
            val inChatContext = it.chatSpecific()
            if (!it.hasGlobal() && !inChatContext) null
            else GotoRecentChatsSourceOverArena(
                me = it.workspace.me,
                lifetime = it.lifetime,
                client = it.workspace.client,
                gotoItemSecondaryActionText = resolveProfileSecondaryActionText(it.workspace, it.chatSpecific()),
                inChatContext = inChatContext,
                userStatusBadgeCache = it.workspace.userStatusBadgeCache,
            )
        }
        registerProvider {
            val inChatContext = it.chatSpecific()
            if (!it.hasGlobal() && !inChatContext) null
            else GotoRecentChatsServerSource(
                me = it.workspace.me,
                lifetime = it.lifetime,
                client = it.workspace.client,
                gotoItemSecondaryActionText = resolveProfileSecondaryActionText(it.workspace, it.chatSpecific()),
                inChatContext = inChatContext,
                userStatusBadgeCache = it.workspace.userStatusBadgeCache,
            )
        }
        // Creates one server source per tag, using the workspace's gotoTags value as it stands at
        // each sources() call. A tag is kept when its expectedFeature is absent or enabled, and
        // its disabledInFeature is absent or not enabled.
        registerProviders { gotoSourceContext ->
            gotoSourceContext.workspace.search.gotoTags.value
                .filter { tag ->
                    (tag.expectedFeature?.let { gotoSourceContext.workspace.enabledFeatureNames.contains(it) } ?: true) &&
                    (tag.disabledInFeature?.let { !gotoSourceContext.workspace.enabledFeatureNames.contains(it) } ?: true)
                }
                .map { tag ->
                    GoToServerOptionsSource(
                        tag = tag.name,
                        lifetime = gotoSourceContext.lifetime,
                        client = gotoSourceContext.workspace.client,
                        implicitContext = gotoSourceContext.implicitContext?.def,
                        explicitContext = gotoSourceContext.explicitContext?.def,
                        hangingAtStart = tag.hangingOnStart && gotoSourceContext.explicitContext?.def?.hangingOnContext(tag) ?: true,
                        mapper = { it.data.presenter.gotoItem(it.weight, gotoSourceContext.workspace) }
                    )
                }
        }
    }

    /**
     * Binds the matcher, lifetime and telemetry at lookup time, so each sources() call builds new
     * source instances.
     */
    private fun registerProvider(provider: (GotoSourceContext) -> BatchSourceProvider<GotoItem>?) {
        sources.add { context, telemetry -> provider(context)?.let { BatchSourceOverProvider(it, context.matcher, context.lifetime, telemetry) } }
    }

    private fun registerProviders(providers: (GotoSourceContext) -> List<BatchSourceProvider<GotoItem>>) {
        multiSources.add { context, telemetry -> providers(context).map { BatchSourceOverProvider(it, context.matcher, context.lifetime, telemetry) } }
    }

    /**
     * Single sources come first in registration order, followed by all tag-based sources.
     */
    fun sources(context: GotoSourceContext, telemetry: Telemetry?): List<BatchSource<GotoItem>> =
        sources.mapNotNull { it(context, telemetry) } + multiSources.flatMap { it(context, telemetry) }

    /**
     * Global means the query has no explicit context at all.
     */
    private fun GotoSourceContext.hasGlobal() = explicitContext == null

    private fun GotoSourceContext.chatSpecific() = explicitContext == GotoContextPresentation.Chat

    /**
     * False when the tag lists this context's class simple name or its tag in waitOnContext.
     * Because ?: binds tighter than &&, hangingAtStart is hangingOnStart && (this result, or true
     * when there is no explicit context). For example, hangingOnStart true with a listed context
     * gives false.
     */
    private fun GotoContext.hangingOnContext(tag: GoToTag) =
        !tag.waitOnContext.contains(this::class.simpleName) && !tag.waitOnContext.contains(this.tag)
}
