package circlet.workspaces

import circlet.actions.ApplicationsMenuExtensionsVm
import circlet.app.UserOnlinePresenceCache
import circlet.app.UserPresenceStatusCache
import circlet.app.UserStatusBadgeCache
import circlet.app.UserStatusSettingsVM
import circlet.client.api.AppSettings
import circlet.client.api.DarkTheme
import circlet.client.api.NavBarMenuItem
import circlet.client.api.TD_Language
import circlet.completion.CompletionVm
import circlet.completion.createMentionResolver
import circlet.completion.emojis.EmojisCache
import circlet.electron.DesktopAppSettings
import circlet.gotoEverything.SearchVm
import circlet.holidays.WorkingDaysVm
import circlet.m2.ChatIndicatorVm
import circlet.m2.ChatVm
import circlet.m2.FrequentlyUsedEmojisVM
import circlet.m2.channel.BrowserTabsBus
import circlet.permissions.FeatureFlagsVm
import circlet.permissions.PermissionsVm
import circlet.permissions.RoleRightsVm
import circlet.platform.api.Ref
import circlet.platform.api.oauth.TokenInfo
import circlet.platform.client.KCircletClient
import circlet.platform.client.uiRefResolver
import circlet.platform.workspaces.CoreWorkspace
import circlet.settings.ProfileSettingsVM
import circlet.star.StarVm
import circlet.tiers.TiersVm
import circlet.todo.TodoListVm
import circlet.todo.TodoListVmImpl
import kotlinx.coroutines.awaitAll
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.async
import runtime.Ui
import runtime.featureFlags.FeatureFlag
import runtime.reactive.Signal
import runtime.reactive.getLive
import runtime.reactive.mutableProperty

class Workspace(
    val lifetime: Lifetime,
    override val client: KCircletClient,
    val settings: AppSettings?,
    initialState: WorkspaceState,
    browserTabsBus: BrowserTabsBus? = null
) : CoreWorkspace<WorkspaceState> {

    val me = mutableProperty(initialState.profile)

    val profilePicProperty = mutableProperty(initialState.profilePic)
    val profilePic: String?
        get() = profilePicProperty.value

    val preferredLanguageProperty = mutableProperty(initialState.preferredLanguage)
    val preferredLanguage: String
        get() = preferredLanguageProperty.value

    val englishLanguageProperty = mutableProperty(initialState.englishLanguage)
    val englishLanguage: TD_Language
        get() = englishLanguageProperty.value

    val navBarMenuItemsProperty = mutableProperty(initialState.navBarMenuItems)
    val navBarMenuItems: List<NavBarMenuItem>?
        get() = navBarMenuItemsProperty.value

    val navBarProjectsProperty = mutableProperty(initialState.navBarProjects)
    val navBarProjects: List<String>
        get() = navBarProjectsProperty.value

    val fontLigaturesEnabledProperty = mutableProperty(initialState.fontLigaturesEnabled)
    val fontLigaturesEnabled: Boolean?
        get() = fontLigaturesEnabledProperty.value

    val firstDayOfWeekProperty = mutableProperty(initialState.firstDayOfWeek)
    val firstDayOfWeek: Int
        get() = firstDayOfWeekProperty.value

    val darkThemeProperty = mutableProperty(initialState.darkTheme)
    val darkTheme: DarkTheme?
        get() = darkThemeProperty.value

    val themeNameProperty = mutableProperty(initialState.themeName)
    val themeName: String?
        get() = themeNameProperty.value

    val todoFiltersProperty = mutableProperty(initialState.todoFilters)
    val todoFilters: Boolean?
        get() = todoFiltersProperty.value

    /**
     * Forces creation of the feature flags view model on first access. Until the flags have
     * loaded, every feature reports as disabled.
     */
    val enabledFeatureNames: List<String>
        get() = featureFlags.featureFlags.getLive()

    /**
     * Matches by the flag's name against the enabled names, so two flags with the same name always
     * report the same state.
     */
    fun isFeatureEnabled(featureFlag: FeatureFlag) = enabledFeatureNames.contains(featureFlag.name)

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var desktopAppSettings: DesktopAppSettings

    /**
     * The argument order must match the WorkspaceState constructor. The token comes from the
     * caller because the workspace does not store one.
     */
    override fun currentState(token: TokenInfo): WorkspaceState =
        WorkspaceState(
            me.value, token, profilePic, preferredLanguage, englishLanguage, navBarMenuItems, navBarProjects,
            fontLigaturesEnabled, firstDayOfWeek, darkTheme, themeName, todoFilters
        )

    /**
     * This runs before the lazy view models below and only touches themeNameProperty, so it never
     * forces any of them to be created.
     */
    init {
        // keep the theme name in sync with the other browser tabs
        if (browserTabsBus != null) {
            val themeNameTopic = "workspace/themeName"
            // Each tab publishes its own changes, and a value received from another tab is written
            // back into the property. Whether this causes a republish loop depends on the property
            // and the bus skipping values that have not changed.
            themeNameProperty.forEach(lifetime) { browserTabsBus.publish(themeNameTopic, it) }
            browserTabsBus.subscribe(lifetime, themeNameTopic) {
                themeNameProperty.value = it
            }
        }
    }

    val orgVm by lazy {
        OrgVm(
            lifetime, client
        )
    }

    val profileSettings by lazy {
        ProfileSettingsVM(lifetime, client)
    }

    val featureFlags by lazy {
        FeatureFlagsVm(
            lifetime, client
        )
    }

    val permissions by lazy {
        PermissionsVm(
            lifetime, client
        )
    }

    @Deprecated("Use userOnlinePresenceCache instead")
    val userPresenceStatusCache by lazy {
        UserPresenceStatusCache().apply { init(client) }
    }

    val userOnlinePresenceCache by lazy {
        UserOnlinePresenceCache().apply { init(client) }
    }

    val userStatusBadgeCache by lazy {
        UserStatusBadgeCache().apply { init(client) }
    }

    val userStatusSettings by lazy {
        UserStatusSettingsVM(
            lifetime, this
        )
    }

    val starVm by lazy {
        StarVm(
            lifetime, client
        )
    }

    val initialDarkTheme = Signal.create<DarkTheme?>()

    val tiers by lazy { TiersVm(lifetime, client) }

    /**
     * Creating the chat view model also forces creation of completion, featureFlags and tiers,
     * because their lazy values are read here as constructor arguments.
     */
    val chatVm by lazy {
        ChatVm(
            lifetime,
            client,
            me,
            preferredLanguage,
            completion,
            featureFlags.featureFlags,
            tiers.searchHistoryLimit,
            tiers.searchHistoryTimeLimit,
            browserTabsBus
        )
    }

    val frequentlyUsedEmojis by lazy {
        FrequentlyUsedEmojisVM(
            client, lifetime
        )
    }

    val emojisCache by lazy { EmojisCache(lifetime, client) }

    /**
     * Receives this whole workspace rather than only the client.
     */
    val completion by lazy { CompletionVm(lifetime, this) }

    val mentionResolver by lazy { createMentionResolver() }

    val search by lazy { SearchVm(lifetime, client, me, preferredLanguage) }

    val chatIndicatorVm by lazy { ChatIndicatorVm(lifetime, client) }

    /**
     * Uses the profile as it is at first access. A later change to me does not rebuild this view
     * model.
     */
    val workingDays by lazy {
        val profile = me.value
        val arena = client.arena
        // The reference is resolved through the client arena's own lifetime, not the workspace
        // lifetime.
        WorkingDaysVm(lifetime, Ref(profile.id, profile.arenaId, uiRefResolver(arena.lifetime, arena)), client)
    }

    val roleRights by lazy {
        RoleRightsVm(
            lifetime, client
        )
    }

    val todo: TodoListVm by lazy { TodoListVmImpl(lifetime, client, featureFlags) }
   
    val menuExtensions by lazy { ApplicationsMenuExtensionsVm(lifetime, client) }

    /**
     * Suspends until both permissions and feature flags have finished their first load; the two
     * loads run concurrently on the Ui dispatcher, and awaitAll fails as soon as either one fails.
     */
    override suspend fun awaitFirstLoad(lifetime: Lifetime) {
        awaitAll(
            lifetime.async(Ui) { permissions.awaitFirstLoad(lifetime) },
            lifetime.async(Ui) { featureFlags.awaitFirstLoad(lifetime) },
        )
    }
}
