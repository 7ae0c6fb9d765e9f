/*
 * Declares a fixed catalogue of feature flags as shared FeatureFlag values held in one companion
 * object, plus a refresh check that reports that no flag needs a refresh. Each entry is built once
 * from a string key, a readable description, a FeatureFlagStatus, an owner label and, for most
 * entries, a date. Callers reach flags through the property names, but anything that stores or
 * matches flags by text sees only the first constructor argument, and that key does not equal the
 * property name in every case. The class holds no other state, and it needs no call order beyond
 * Kotlin's own initialization of the companion.
 */
package circlet.common.permissions

import runtime.featureFlags.FeatureFlag
import runtime.featureFlags.FeatureFlagDate
import runtime.featureFlags.FeatureFlagStatus
import runtime.featureFlags.ffDate

/**
 * The class has no instance members, so everything is reached as AppFeatureFlag.NAME without
 * creating an instance.
 */
class AppFeatureFlag {
    /**
     * The companion's properties are initialized together, in declaration order, when the
     * companion is first initialized, so each FeatureFlag here is one object shared by every
     * caller in the process.
     */
    companion object {
        /**
         * The flagName argument is never read, so any name gets the same answer: known, unknown,
         * empty or not.
         */
        fun needsRefresh(flagName: String): Boolean {
            // Because the result is a constant false, a caller that branches on it never takes its
            // refresh path.
            return false
        }

        /**
         * Every entry passes its arguments in this order: key, description, status, owner label,
         * then an optional date passed to ffDate as three integers.
         */
        val PROFILE_PRIMARY_NAVIGATION: FeatureFlag = FeatureFlag("PROFILE_PRIMARY_NAVIGATION", "Navigate to profile as primary action in the go-to dialog", FeatureFlagStatus.EXPERIMENTAL, "Peter Holm", ffDate(2019, 10, 16))

        /**
         * This entry passes only four arguments, so the FeatureFlag constructor must treat the
         * date as optional through a default value or an overload. HOSTING, STATIC_PAGES and
         * WIFI_MANAGEMENT rely on the same thing.
         */
        val AUTOMATION_ESTIMATION: FeatureFlag = FeatureFlag("AUTOMATION_ESTIMATION", "Automation: job estimation", FeatureFlagStatus.WIP, "Space Automation Team")

        val LOG_TO_SENTRY: FeatureFlag = FeatureFlag("LOG_TO_SENTRY", "Log exceptions to Sentry", FeatureFlagStatus.WIP, "Oscar Lind", ffDate(2019, 11, 15))
        val GOTO_SEARCH_FOR_MESSAGES: FeatureFlag = FeatureFlag("GOTO_SEARCH_FOR_MESSAGES", "GOTO: Searching messages with GoTo dialog", FeatureFlagStatus.EXPERIMENTAL, "Peter Holm", ffDate(2020, 10, 21))
        /**
         * The key string is "CONTEXT_SELECTOR", not the property name. Renaming the property
         * leaves the stored or compared key unchanged, but editing the string changes the key that
         * every text lookup must use.
         */
        val GOTO_CONTEXT_SELECTOR_VIEW: FeatureFlag = FeatureFlag("CONTEXT_SELECTOR", "GOTO: Select context from predefined in header list of contexts", FeatureFlagStatus.EXPERIMENTAL, "Peter Holm", ffDate(2020, 10, 21))
        val GOTO_DOCUMENTS: FeatureFlag = FeatureFlag("GOTO_DOCUMENTS", "GOTO: Search for documents in goto", FeatureFlagStatus.EXPERIMENTAL, "Peter Holm", ffDate(2020,10,22))
        val FTS_DIALOG_FILTERS: FeatureFlag = FeatureFlag("FTS_DIALOG_FILTERS", "FTS: Filter data in fts dialog", FeatureFlagStatus.WIP, "Peter Holm", ffDate(2021, 1, 28))

        val STICKERS: FeatureFlag = FeatureFlag("STICKERS", "Chat stickers", FeatureFlagStatus.WIP, "Ralf Berger", ffDate(2019, 12, 10))
        val WEBP_STICKER_CONVERSION: FeatureFlag = FeatureFlag("WEBP_STICKER_CONVERSION", "Convert WebP stickers using Go service", FeatureFlagStatus.WIP, "Ralf Berger", ffDate(2020, 4, 8))
        val CHAT_MEETINGS: FeatureFlag = FeatureFlag("CHAT_MEETINGS", "Notification preferences for meetings feed", FeatureFlagStatus.EXPERIMENTAL, "Clara Wendt", ffDate(2020, 8, 17))
        val CHAT_MENTIONS_FOLDER: FeatureFlag = FeatureFlag("CHAT_MENTIONS_FOLDER", "[Chat] Mentions folder", FeatureFlagStatus.WIP, "Helga Storm", ffDate(2021, 2, 10))
        val SLACK_EMOJIS_IMPORT: FeatureFlag = FeatureFlag("SLACK_EMOJIS_IMPORT", "Import custom emojis from Slack", FeatureFlagStatus.WIP, "Nils Ebert", ffDate(2020, 2, 16))
        val TODO_PLAIN_TODAY: FeatureFlag = FeatureFlag("TODO_PLAIN_TODAY", "To-do lists: plain mode for Today", FeatureFlagStatus.EXPERIMENTAL, "Jonas Falk", ffDate(2020, 4, 19))
        val TODO_DAILY_DIGEST: FeatureFlag = FeatureFlag("TODO_DAILY_DIGEST", "To-do: daily digest", FeatureFlagStatus.EXPERIMENTAL, "Jonas Falk", ffDate(2020, 12, 30))
        val TODO_CREATE_MEETING: FeatureFlag = FeatureFlag("TODO_CREATE_MEETING", "To-do: create meeting from todo", FeatureFlagStatus.EXPERIMENTAL, "Jonas Falk", ffDate(2021, 1, 12))

        val CONFERENCE: FeatureFlag = FeatureFlag("CONFERENCE", "Conference: video calls", FeatureFlagStatus.WIP, "Jonas Falk", ffDate(2020, 12, 25))
        /**
         * The entries use three statuses: EXPERIMENTAL, WIP and INTERNAL. This one is INTERNAL
         * while its sibling CONFERENCE is WIP, so code that reads the status can treat the two
         * differently.
         */
        val CONFERENCE_INTERNAL: FeatureFlag = FeatureFlag("CONFERENCE_INTERNAL", "Conference: video calls. internal features", FeatureFlagStatus.INTERNAL, "Jonas Falk", ffDate(2021, 2, 25))

        val KNOWLEDGE_BASE_GLOBAL: FeatureFlag = FeatureFlag("KNOWLEDGE_BASE_GLOBAL", "Global Knowledge Base", FeatureFlagStatus.WIP, "Greta Moll", ffDate(2020, 7, 10))

        val SHARED_INDEXES: FeatureFlag = FeatureFlag("SHARED_INDEXES", "IntelliJ Shared Indexes", FeatureFlagStatus.WIP, "Felix Brandt", ffDate(2020, 11, 19))

        val ISSUES_CUSTOM_FIELDS: FeatureFlag = FeatureFlag("ISSUES_CUSTOM_FIELDS", "Planning: custom fields for issues", FeatureFlagStatus.WIP, "Lukas Weber", ffDate(2020, 9, 4))
        val ISSUES_CUSTOM_FIELDS_SEARCH: FeatureFlag = FeatureFlag("ISSUES_CUSTOM_FIELDS_SEARCH", "Planning: search issues by custom fields", FeatureFlagStatus.WIP, "Lukas Weber", ffDate(2020, 9, 30))
        val ISSUES_FTS: FeatureFlag = FeatureFlag("ISSUES_FTS", "Planning: FTS for issues", FeatureFlagStatus.WIP, "Lukas Weber", ffDate(2021, 1, 5))

        /**
         * The key is singular, "CODE_ISSUE", while the property name is plural, so a text search
         * for the property name will not find the key.
         */
        val CODE_ISSUES: FeatureFlag = FeatureFlag("CODE_ISSUE", "Code issues", FeatureFlagStatus.WIP, "Tobias Krug", ffDate(2020, 5, 7))

        val CODE_REVIEW_PROFILE_SETTINGS: FeatureFlag = FeatureFlag("CODE_REVIEW_PROFILE_SETTINGS", "Addresses https://tracker.example/issue/SPACE-9271 making automatic code review closure personal preference", FeatureFlagStatus.EXPERIMENTAL, "Ralf Berger", ffDate(2020, 6, 20))
        /**
         * The key says ON_CHANGES where the property says IN_CHANGES, so match on the string when
         * tracing stored flag state.
         */
        val CODE_DISCUSSION_JUMPER_IN_CHANGES: FeatureFlag = FeatureFlag("CODE_DISCUSSION_JUMPER_ON_CHANGES", "SPACE-4840 Navigation between discussions in changes", FeatureFlagStatus.WIP, "Ralf Berger", ffDate(2020, 10, 21))
        val CODE_REVIEW_UNBOUND_DISCUSSIONS: FeatureFlag = FeatureFlag("CODE_REVIEW_UNBOUND_DISCUSSIONS", "SPACE-8184 An ability to mark/unmark a discussion as a resolvable in code review", FeatureFlagStatus.WIP, "Ralf Berger", ffDate(2020, 1, 25))

        /**
         * This flag is INTERNAL and has no date, like STATIC_PAGES and WIFI_MANAGEMENT further
         * down.
         */
        val HOSTING: FeatureFlag = FeatureFlag("HOSTING", "Hosting support", FeatureFlagStatus.INTERNAL, "TReuter")

        val CREATE_FOLDER_SMALL_DIALOG: FeatureFlag = FeatureFlag("CREATE_FOLDER_SMALL_DIALOG", "Create folder small dialog", FeatureFlagStatus.EXPERIMENTAL, "Paul Hagen", ffDate(2020, 10, 9))
        val PROJECT_DOCS_PUBLICATION: FeatureFlag = FeatureFlag("PROJECT_DOCS_PUBLICATION", "Allows to publish project document to Blog", FeatureFlagStatus.EXPERIMENTAL, "Paul Hagen", ffDate(2021, 2, 9))

        val PACKAGES_MIRRORS: FeatureFlag = FeatureFlag("PACKAGES_MIRRORS", "Package repositories mirroring", FeatureFlagStatus.WIP, "Simon Roth", ffDate(2020, 10, 26))
        val PACKAGES_RETENTION: FeatureFlag = FeatureFlag("PACKAGES_RETENTION", "Enable packages retention policies for automatic cleanup process", FeatureFlagStatus.EXPERIMENTAL, "Emil Vogt", ffDate(2020, 10, 30))

        val FLEET_ENVIRONMENTS: FeatureFlag = FeatureFlag("FLEET_ENVIRONMENTS", "Fleet environments", FeatureFlagStatus.WIP, "Moritz Kahl", ffDate(2020, 9, 16))

        val DISABLE_PROJECT_DRAWERS: FeatureFlag = FeatureFlag("DISABLE_PROJECT_DRAWERS", "Favorite projects in the navigation bar: disable project drawers, navigate to the project page directly", FeatureFlagStatus.EXPERIMENTAL, "Bruno Seidel", ffDate(2020, 11, 10))
        val UNIFIED_APPLICATION_BAR: FeatureFlag = FeatureFlag("UNIFIED_APPLICATION_BAR", "Show personal items in application bar with customization", FeatureFlagStatus.EXPERIMENTAL, "Kurt Nagel", ffDate(2020, 11, 12))
        val WEB_PUSH_NOTIFICATIONS: FeatureFlag = FeatureFlag("WEB_PUSH_NOTIFICATIONS", "Web push notifications", FeatureFlagStatus.WIP, "Oscar Lind", ffDate(2020, 8, 17))
        val PROFILE_ACTIVITY_FEED: FeatureFlag = FeatureFlag("PROFILE_ACTIVITY_FEED", "See one's code reviews, merge requests, commits, issues on their profile page", FeatureFlagStatus.WIP, "Hanna Pohl", ffDate(2020, 10, 19))
        val SUBSCRIPTIONS: FeatureFlag = FeatureFlag("SUBSCRIPTIONS", "Customizable subscriptions for events", FeatureFlagStatus.WIP, "Quorbel", ffDate(2020, 11, 26))
        val ALLOW_DRAG_AND_DROP_IN_DOCUMENTS: FeatureFlag = FeatureFlag("ALLOW_DRAG_AND_DROP_IN_DOCUMENTS", "Move documents and folders using drag and drop", FeatureFlagStatus.WIP, "Viktor Lange", ffDate(2020, 11, 26))
        val STEP_EXECUTION_PARAMETERS: FeatureFlag = FeatureFlag("STEP_EXECUTION_PARAMETERS", "Show step execution parameters snapshot", FeatureFlagStatus.EXPERIMENTAL, "Erik Busch", ffDate(2020, 12, 4))

        val AUTOMATION_WORKERS: FeatureFlag = FeatureFlag("AUTOMATION_WORKERS", "Support of automation workers", FeatureFlagStatus.WIP, "Dirk Mahler / Lena Thiel", ffDate(2020, 11, 17))

        val CUSTOM_VIDEO_PLAYER: FeatureFlag = FeatureFlag("CUSTOM_VIDEO_PLAYER", "CRL-T-1441 Make embedded video play in a larger popup (like embedded image on click)", FeatureFlagStatus.WIP, "Otto Franke", ffDate(2020, 12, 25))
        val DARK_THEME: FeatureFlag = FeatureFlag("DARK_THEME", "Dark theme", FeatureFlagStatus.WIP, "Bruno Seidel", ffDate(2021, 1, 8))

        val DEPRECATED_TEAM_LEADS: FeatureFlag = FeatureFlag("DEPRECATED_TEAM_LEADS", "Make the team lead property of a membership deprecated", FeatureFlagStatus.EXPERIMENTAL, "Karl Winter", ffDate(2020, 1, 19))

        val CALDAV_ALL_EVENTS: FeatureFlag = FeatureFlag("CALDAV_ALL_EVENTS", "CalDAV support for all event kinds", FeatureFlagStatus.WIP, "Sven Ritter", ffDate(2021, 1, 20))
        val CALDAV_WRITE_OPS: FeatureFlag = FeatureFlag("CALDAV_WRITE_OPS", "CalDAV support for write operations", FeatureFlagStatus.WIP, "Sven Ritter", ffDate(2021, 2, 19))

        val ORG_ANALYTICS: FeatureFlag = FeatureFlag("ORG_ANALYTICS", "Organization analytics", FeatureFlagStatus.EXPERIMENTAL, "Max Adler", ffDate(2020, 3, 19))
        val STATIC_PAGES: FeatureFlag = FeatureFlag("STATIC_PAGES", "Static page generator support for Space", FeatureFlagStatus.INTERNAL, "Space Team")

        val WIFI_MANAGEMENT: FeatureFlag = FeatureFlag("WIFI_MANAGEMENT", "Enterprise Wi-Fi management", FeatureFlagStatus.INTERNAL, "Ida Brenner")

        /**
         * From here on, each date is built by calling the FeatureFlagDate constructor directly
         * rather than ffDate. Both imports are in use, and removing either one would break the
         * entries that call it.
         */
        val STAR_VS_PIN_IN_CHAT: FeatureFlag = FeatureFlag("STAR_VS_PIN_IN_CHAT", "Use `Star` instead of `Pin` in chats", FeatureFlagStatus.WIP, "Nils Ebert", FeatureFlagDate(2021, 2, 5))
        /**
         * The key "CHANNEL_INFO_MENU" and the property DROP_CHANNEL_INFO share no common name, so
         * anything that persists or compares this flag sees only the key.
         */
        val DROP_CHANNEL_INFO: FeatureFlag = FeatureFlag("CHANNEL_INFO_MENU", "Drop `Channel info` item in more menu", FeatureFlagStatus.WIP, "Nils Ebert", FeatureFlagDate(2021, 2, 15))

        val FADE_RESOLVED_CONTACTS: FeatureFlag = FeatureFlag("FADE_RESOLVED_CONTACTS", "Fade resolved contacts", FeatureFlagStatus.WIP, "Nils Ebert", FeatureFlagDate(2021, 2, 17))

        val TABLES: FeatureFlag = FeatureFlag("TABLES", "Space Tables", FeatureFlagStatus.WIP, "Karl Winter", FeatureFlagDate(2021, 2, 22))

        /**
         * When adding a flag, keep its key distinct from every key above. As written, no two
         * entries share a key string, and two flags with the same key could not be told apart by
         * anything that looks flags up by text.
         */
        val OPEN_LINKS_IN_NEW_TAB_IN_ELECTRON: FeatureFlag = FeatureFlag("OPEN_LINKS_IN_NEW_TAB_IN_ELECTRON", "Open links in a new tab in the Electron app", FeatureFlagStatus.EXPERIMENTAL, "Bruno Seidel", FeatureFlagDate(2021, 3, 5))

    }

}
