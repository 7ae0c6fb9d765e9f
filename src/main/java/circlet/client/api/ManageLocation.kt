/*
 * Builds the tree of routes under a manage location. The companion holds one path segment string
 * per section. Each property joins one of those segments onto this location with append and wraps
 * the result in either a plain Location or a more specific location type. Properties are lazy, so
 * a child location is created on first read and the same instance is returned afterwards.
 */
package circlet.client.api

import runtime.routing.Location

class ManageLocation(location: String) : Location(location) {
    /**
     * These segment strings are what append receives. Renaming a constant leaves routes unchanged,
     * but editing its string changes the path. Several strings differ from their constant names,
     * for example APPS is applications, KEYSTORES is sslKeystores and PUBLIC_HOLIDAYS is holidays.
     */
    companion object {
        const val ABSENCES = "absences"
        const val ABSENCE_HISTORY = "absenceHistory"
        const val CUSTOM_FIELDS = "customFields"
        const val FEATURE_FLAGS = "featureFlags"
        const val SLACK = "slack"
        const val USAGE = "usage"
        const val GLOBAL_WEBHOOKS = "globalWebhooks"
        const val HINTS = "hints"
        const val LOCATIONS = "locations"
        const val LOCATION_EQUIPMENT = "locationEquipment"
        const val PACKAGES = "packages"
        const val PERMISSIONS = "permissions"
        const val PRIVATE_PROJECTS = "privateProjects"
        const val PROFILES = "profiles"
        const val REPORTINGS = "reportings"
        const val PUSH_NOTIFICATIONS = "pushNotifications"
        const val ROLES = "roles"
        const val APPS = "applications"
        const val WEBHOOKS = "webhooks"
        const val AUTH_MODULES = "authModules"
        /**
         * This segment is hyphenated, unlike the camel case used by the other segments.
         */
        const val THROTTLED_LOGINS = "throttled-logins"
        const val INVITATIONS = "invitations"
        const val KEYSTORES = "sslKeystores"
        const val TRUSTED_CERTIFICATES = "trustedCertificates"
        const val TEAMS = "teams"
        const val MEMBERSHIP_REQUESTS = "membershipRequests"
        const val WEBHOOKS_STATUS = "webhooksStatus"
        const val PUBLIC_HOLIDAYS = "holidays"
        const val MEETINGS = "meetings"
        const val JB_SUPPORT = "support"
        const val CUSTOM_EMOJIS = "customEmojis"
        const val AUTOMATION_WORKERS = "automationWorkers"
    }

    /**
     * Built from the ABSENCE_HISTORY segment rather than ABSENCES; ABSENCES backs the absences
     * property on the next line.
     */
    val absenceApprovals by lazy { Location(append(ABSENCE_HISTORY)) }
    val absences by lazy { Location(append(ABSENCES)) }
    val customFields by lazy { ManageCustomFieldsLocation(append(CUSTOM_FIELDS)) }
    val featureFlags by lazy { Location(append(FEATURE_FLAGS)) }
    val slack by lazy { Location(append(SLACK)) }
    val globalPermissions by lazy { PermissionsLocation(append(PERMISSIONS)) }
    val globalWebhooks by lazy { Location(append(GLOBAL_WEBHOOKS)) }
    val hints by lazy { Location(append(HINTS)) }
    val locations by lazy { ManageLocationsLocation(append(LOCATIONS)) }
    /**
     * Shares the ManageLocationsLocation type with locations and differs only in its segment, so
     * both have the same members below their own segment.
     */
    val locationEquipment by lazy { ManageLocationsLocation(append(LOCATION_EQUIPMENT)) }
    val packages by lazy { Location(append(PACKAGES)) }
    val privateProjects by lazy { Location(append(PRIVATE_PROJECTS)) }
    val profiles by lazy { Location(append(PROFILES)) }
    val reportings by lazy { Location(append(REPORTINGS)) }
    val usage by lazy { ManageUsageLocation(append(USAGE)) }
    val pushNotifications by lazy { Location(append(PUSH_NOTIFICATIONS)) }
    val roles by lazy { Location(append(ROLES)) }
    val apps by lazy { AppsLocation(append(APPS)) }
    val authModules by lazy { AuthModulesLocation(append(AUTH_MODULES)) }
    val throttledLogins by lazy { Location(append(THROTTLED_LOGINS)) }
    val invitations by lazy { Location(append(INVITATIONS)) }
    val sslKeystore by lazy { Location(append(KEYSTORES)) }
    val trustedCertificates by lazy { Location(append(TRUSTED_CERTIFICATES)) }
    val membershipRequests by lazy { Location(append(MEMBERSHIP_REQUESTS)) }
    val teams by lazy { ManageTeamsLocation(append(TEAMS)) }
    val webhooksStatus by lazy { Location(append(WEBHOOKS_STATUS)) }
    val publicHolidays by lazy { ManagePublicHolidaysLocation(append(PUBLIC_HOLIDAYS)) }
    val meetings by lazy { Location(append(MEETINGS)) }
    val jbSupport by lazy { Location(append(JB_SUPPORT)) }
    val customEmojis by lazy { ManageEmojisLocation(append(CUSTOM_EMOJIS)) }
    val automationWorkers by lazy { Location(append(AUTOMATION_WORKERS))}
}
