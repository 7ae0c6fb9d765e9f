/*
 * Builds the route locations under one organization member's path. Each property or function makes
 * a child Location by passing a companion segment constant to append. The edit, preferences and
 * security routes use OrgMemberLocationWithTabs, so a profile tab can be chosen through a
 * parameter. Lazy properties are built once per instance, on first access.
 */
package circlet.client.api

import runtime.routing.Location

class OrgMemberLocation(location: String, testId: String) : Location(location, testId = testId) {
    val edit by lazy {
        // Base edit route with no tab parameter; it keeps the OrgMemberLocationWithTabs type, so
        // callers can still call tab on it.
        OrgMemberLocationWithTabs(append(EDIT), "edit-PROFILE")
    }

    val editContacts by lazy {
        // tab returns a plain Location, so this and the following edit routes carry a fixed tab
        // parameter set to the tab's name and cannot be re-tabbed.
        OrgMemberLocationWithTabs(append(EDIT), "edit-contacts").tab(EditProfileTab.Contacts)
    }

    val editLanguages by lazy {
        OrgMemberLocationWithTabs(append(EDIT), "edit-languages").tab(EditProfileTab.Languages)
    }

    val editWorkingDays by lazy {
        OrgMemberLocationWithTabs(append(EDIT), "edit-workingdays").tab(EditProfileTab.WorkingHours)
    }

    val editLocations by lazy {
        OrgMemberLocationWithTabs(append(EDIT), "edit-locations").tab(EditProfileTab.Locations)
    }

    val absences by lazy {
        Location(append(ABSENCES), testId = "absences")
    }

    val calendar by lazy {
        Location(append(CALENDAR))
    }

    val preferences by lazy {
        OrgMemberLocationWithTabs(append(PREFERENCES))
    }

    val teams by lazy {
        Location(append(TEAMS), testId = TEAMS)
    }

    /**
     * Functions, not lazy properties: each call builds a new Location, and the parameter overload
     * and checklist(id) start from that fresh instance.
     */
    fun checklists(): Location = Location(append("checklists"))
    fun checklists(params: Map<String, String>): Location = checklists().withParameters(params)

    fun checklist(id: String): Location = Location(checklists().append(id))

    /**
     * restoreFilters true adds restore-filters=true; false adds an empty map.
     */
    fun codeReviews(restoreFilters: Boolean = true): Location = Location(append("reviews")).withParameters(if (restoreFilters) mapOf("restore-filters" to "true") else mapOf())
    /**
     * Passing filters turns restore-filters off and drops blank values, so {state=open, author="
     * "} keeps only state=open.
     */
    fun codeReviews(filters: Map<String, String>): Location = codeReviews(false).withParameters(filters.filterValues(String::isNotBlank))

    val security by lazy {
        OrgMemberLocationWithTabs(append(SECURITY))
    }

    val authenticationSessions by lazy {
        Location(append(AUTHENTICATION_SESSIONS), testId = AUTHENTICATION_SESSIONS)
    }

    val permanentTokens by lazy {
        Location(append(PERMANENT_TOKENS), testId = PERMANENT_TOKENS)
    }

    val logins by lazy {
        Location(append(LOGINS))
    }

    val twoFactorAuthentication by lazy {
        Location(append(TWO_FACTOR_AUTHENTICATION))
    }

    val git by lazy {
        Location(append(GIT))
    }

    val authorizedOAuthServices by lazy {
        Location(append(AUTHORIZED_OAUTH_SERVICES), testId = AUTHORIZED_OAUTH_SERVICES)
    }

    val permissions by lazy {
        Location(append(PERMISSIONS), testId = PERMISSIONS)
    }

    val notifications by lazy {
        Location(append(NOTIFICATIONS))
    }

    val subscriptions by lazy {
        Location(append(SUBSCRIPTIONS))
    }

    /**
     * Path segments passed to append; teams, sessions and permanent-tokens also serve as their
     * route's test ID.
     */
    companion object {
        const val EDIT = "edit"

        const val TEAMS = "teams"
        const val LANGUAGES: String = "languages"
        const val NOTIFICATIONS: String = "notifications"
        const val CALENDAR = "calendar"
        const val PREFERENCES: String = "preferences"
        const val SECURITY: String = "security"
        const val PERMANENT_TOKENS: String = "permanent-tokens"
        const val AUTHENTICATION_SESSIONS: String = "sessions"
        const val TWO_FACTOR_AUTHENTICATION: String = "2-fa"
        const val LOGINS: String = "logins"
        const val GIT: String = "git"
        const val SUBSCRIPTIONS: String = "subscriptions"
        const val LOCATIONS: String = "locations"
        const val WD: String = "workingdays"
        const val PERMISSIONS: String = "permissions"
        const val AUTHORIZED_OAUTH_SERVICES: String = "authorized-oauth-services"
        const val ABSENCES: String = "absences"
        const val CONTACTS: String = "contacts"
    }
}
