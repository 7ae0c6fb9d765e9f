/*
 * Keeps one signed-in workspace's client-side state and serializes it to and from JSON text. Each
 * field of the starting WorkspaceState seeds a mutable reactive property. currentState reads those
 * properties back, together with a token passed in by the caller, into a fresh WorkspaceState. The
 * view models are created lazily on first access and all share the workspace lifetime and client.
 * workspaceStateToString and workspaceStateFromString use the same JSON keys, so text written by
 * one can be read by the other.
 */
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
import circlet.client.api.impl.jsonify_NavBarMenuItem
import circlet.client.api.impl.jsonify_TD_Language
import circlet.client.api.impl.jsonify_TD_MemberProfile
import circlet.client.api.impl.parse_ListNullable_NavBarMenuItem
import circlet.client.api.impl.parse_TD_Language
import circlet.client.api.impl.parse_TD_MemberProfile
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
import circlet.platform.api.CallContextImpl
import circlet.platform.api.Ref
import circlet.platform.api.oauth.TokenInfo
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import circlet.platform.api.services.impl.jsonify_TokenInfo
import circlet.platform.api.services.impl.parse_TokenInfo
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
import runtime.json.get
import runtime.json.getArray
import runtime.json.getArrayOrNull
import runtime.json.getBooleanOrNull
import runtime.json.getNumber
import runtime.json.getNumberOrNull
import runtime.json.getString
import runtime.json.getStringOrNull
import runtime.json.jsonObject
import runtime.json.jsonObjectNode
import runtime.json.jsonObjectText
import runtime.json.map
import runtime.json.mapArray
import runtime.reactive.Signal
import runtime.reactive.getLive
import runtime.reactive.mutableProperty

/**
 * Every view model built here is bound to the constructor's lifetime and client. browserTabsBus is
 * optional; when it is null, the theme name is not shared across tabs, and ChatVm receives null.
 */
class Workspace(
    val lifetime: Lifetime,
    override val client: KCircletClient,
    val settings: AppSettings?,
    initialState: WorkspaceState,
    browserTabsBus: BrowserTabsBus? = null
) : CoreWorkspace<WorkspaceState> {

    /**
     * Unlike the other properties, this one is passed as the live property to ChatVm and SearchVm,
     * so they can follow profile changes after they are created.
     */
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
     * Reading this forces creation of the lazy featureFlags view model, and it returns whatever
     * list is live at the time of the call.
     */
    val enabledFeatureNames: List<String>
        get() = featureFlags.featureFlags.getLive()

    /**
     * Flags are matched by their name string against the enabled list, so a flag counts as enabled
     * only if the server reports exactly that name.
     */
    fun isFeatureEnabled(featureFlag: FeatureFlag) = enabledFeatureNames.contains(featureFlag.name)

    /**
     * Nothing in this class assigns this property. Reading it before a caller sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var desktopAppSettings: DesktopAppSettings

    /**
     * The token is not stored on the workspace, so the caller must supply it. Each other field is
     * the property's current value, so the snapshot reflects later edits rather than initialState.
     */
    override fun currentState(token: TokenInfo): WorkspaceState =
        WorkspaceState(
            me.value, token, profilePic, preferredLanguage, englishLanguage, navBarMenuItems, navBarProjects,
            fontLigaturesEnabled, firstDayOfWeek, darkTheme, themeName, todoFilters
        )

    /**
     * Kotlin runs initializers in textual order, so this block must stay below the
     * themeNameProperty declaration or it would see an uninitialized property.
     */
    init {
        // keep the theme name in sync with the other browser tabs
        if (browserTabsBus != null) {
            val themeNameTopic = "workspace/themeName"
            // Local changes to the theme name are published on the shared topic for as long as the
            // workspace lifetime lasts.
            themeNameProperty.forEach(lifetime) { browserTabsBus.publish(themeNameTopic, it) }
            browserTabsBus.subscribe(lifetime, themeNameTopic) {
                // Theme names from other tabs are written into the same property that the
                // publisher above observes.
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
     * Creating the chat view model also creates completion, featureFlags and tiers if they do not
     * exist yet. preferredLanguage is passed as the value read at this moment, not as a live
     * property.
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

    val completion by lazy { CompletionVm(lifetime, this) }

    val mentionResolver by lazy { createMentionResolver() }

    /**
     * As with chatVm, the language is captured once, at first access.
     */
    val search by lazy { SearchVm(lifetime, client, me, preferredLanguage) }

    val chatIndicatorVm by lazy { ChatIndicatorVm(lifetime, client) }

    /**
     * The profile is read once, on first access, so a later change to me does not retarget this
     * view model.
     */
    val workingDays by lazy {
        val profile = me.value
        val arena = client.arena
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
     * Loads permissions and feature flags at the same time on the Ui dispatcher and returns once
     * both have finished. The tasks run under the caller's lifetime, but the view models they
     * touch are created under the workspace lifetime.
     */
    override suspend fun awaitFirstLoad(lifetime: Lifetime) {
        awaitAll(
            lifetime.async(Ui) { permissions.awaitFirstLoad(lifetime) },
            lifetime.async(Ui) { featureFlags.awaitFirstLoad(lifetime) },
        )
    }
}

/**
 * Reads text in the form produced by workspaceStateToString. It uses the global serialization
 * registry, and each required key must be present.
 */
fun workspaceStateFromString(text: String): WorkspaceState {
    val cc = CallContextImpl(ExtendableSerializationRegistry.global, null)
    return jsonObject(text).map {
        val profile = parse_TD_MemberProfile(get("profile"), cc)
        val token = get("token").parse_TokenInfo(cc)
        val profilePic = getStringOrNull("profilePic")
        val preferredLanguage = getString("preferredLanguage")
        val englishLanguage = parse_TD_Language(get("englishLanguage"), cc)
        // A missing key gives null. Note that the writer always emits this key, and writes an
        // empty array when the list is null.
        val navBarMenuItems = getArrayOrNull("navBarMenuItems")?.let { parse_ListNullable_NavBarMenuItem(it, cc) }
        // Array entries that are not strings are replaced by an empty string rather than dropped,
        // so the list keeps its length.
        val navBarProjects = getArray("navBarProjects").mapArray { getString() ?: "" }
        val fontLigaturesEnabled = getBooleanOrNull("fontLigaturesEnabled")
        val firstDayOfWeek = getNumber("firstDayOfWeek")
        // The stored number is used as a position in DarkTheme.values(). For example, 1 selects
        // the second constant, and a number outside the array's range throws.
        val darkTheme = getNumberOrNull("darkTheme")?.let { DarkTheme.values()[it.toInt()] }
        val themeName = getStringOrNull("themeName")
        val todoFilters = getBooleanOrNull("todoFilters")

        WorkspaceState(
            profile, token, profilePic, preferredLanguage, englishLanguage, navBarMenuItems, navBarProjects,
            fontLigaturesEnabled, firstDayOfWeek, darkTheme, themeName, todoFilters
        )
    }
}

/**
 * Writes every WorkspaceState field under a fixed key. Nullable scalars are passed to put as they
 * are.
 */
fun workspaceStateToString(nState: WorkspaceState): String {
    val registry = ExtendableSerializationRegistry.global
    return jsonObjectText {
        put("profile", jsonObjectNode { jsonify_TD_MemberProfile(nState.profile, this, registry) })
        put("token", jsonObjectNode { nState.token.jsonify_TokenInfo(this, registry) })
        put("profilePic", nState.profilePic)
        put("preferredLanguage", nState.preferredLanguage)
        put("englishLanguage", jsonObjectNode { jsonify_TD_Language(nState.englishLanguage, this, registry) })
        // A null menu list produces an empty array here, so after reading it back, absence and an
        // empty list look the same in the text.
        putArray("navBarMenuItems") {
            nState.navBarMenuItems?.forEach {
                pushValue {
                    value {
                        jsonify_NavBarMenuItem(it, this, registry)
                    }
                }
            }
        }
        putArray("navBarProjects") {
            nState.navBarProjects.forEach {
                push(it)
            }
        }
        put("fontLigaturesEnabled", nState.fontLigaturesEnabled)
        put("firstDayOfWeek", nState.firstDayOfWeek)
        // The theme is stored as its orderNumber, which the reader above turns back into a
        // constant by indexing values().
        put("darkTheme", nState.darkTheme?.orderNumber)
        put("themeName", nState.themeName)
        put("todoFilters", nState.todoFilters)
    }
}
