/*
 * Declares the client API for a profile's personalization settings, navigation bar contents,
 * hidden onboarding and banner flags, and push notification device registrations. Most methods
 * carry annotations that map them to HTTP routes under team-directory/profiles/{profile}; the time
 * zone and push notification methods carry none. Two default methods are built from the others:
 * settings() reads through getSettings, and updateNotificationSettings calls setSettings and then
 * getSettings. KOption parameters on setSettings can tell an omitted value from an explicit null.
 */
package circlet.client.api

import circlet.common.settings.PushNotificationsPlatform
import circlet.platform.api.ATimeZoneWithOffset
import circlet.platform.api.KOption
import circlet.platform.api.Ref
import circlet.platform.api.Weekday
import circlet.platform.api.annotations.DefaultParameterValues
import circlet.platform.api.annotations.Http
import circlet.platform.api.annotations.HttpApi
import circlet.platform.api.annotations.HttpApiDoc
import circlet.platform.api.annotations.HttpApiHidden
import circlet.platform.api.annotations.Rest

/**
 * Implementations supply every abstract member, while settings() and updateNotificationSettings
 * rely only on getSettings and setSettings.
 */
@HttpApi(resource = "")
interface Settings {
    suspend fun timezones(): Array<ATimeZoneWithOffset>

    /**
     * Always reads the profile named by ProfileIdentifier.Me, so callers never pass a profile.
     */
    suspend fun settings(): SettingsValue = getSettings(ProfileIdentifier.Me)

    @Rest.Get("team-directory/profiles/{profile}/settings", "Get Profile's Space Personalization Data")
    @HttpApiDoc("This endpoint will return profile information, and Space personalisation data such as projects in the navigation bar, etc.")
    @DefaultParameterValues(params = [])
    suspend fun getSettings(profile: ProfileIdentifier): SettingsValue

    /**
     * Each string in DefaultParameterValues matches the Kotlin default of the same parameter in
     * the signature, so a changed default must be changed in both places; profile has no default
     * and must always be passed.
     */
    @Rest.Update("team-directory/profiles/{profile}/settings", "Set Profile's Space Personalization Data")
    @HttpApiDoc("")
    @DefaultParameterValues(
        params = [
            DefaultParameterValues.Param(name = "darkTheme", defaultValue = "KOption.none"),
            DefaultParameterValues.Param(name = "themeName", defaultValue = "KOption.none"),
            DefaultParameterValues.Param(name = "firstDayOfWeek", defaultValue = "null"),
            DefaultParameterValues.Param(name = "draftType", defaultValue = "null"),
            DefaultParameterValues.Param(name = "fontLigaturesEnabled", defaultValue = "null"),
            DefaultParameterValues.Param(name = "todoFilters", defaultValue = "null"),
            DefaultParameterValues.Param(name = "calendarView", defaultValue = "KOption.none"),
            DefaultParameterValues.Param(name = "emailNotificationsEnabled", defaultValue = "null"),
            DefaultParameterValues.Param(name = "notificationEmail", defaultValue = "KOption.none"),
            DefaultParameterValues.Param(name = "preferredLanguage", defaultValue = "KOption.none")
        ]
    )
    /**
     * KOption parameters hold three states: KOption.none(), an explicit null, or a value. For
     * example, darkTheme can be left out or set to null. The Boolean? and Weekday? parameters hold
     * only two states, where null is the same as leaving them out, so those fields cannot be set
     * to null through this call.
     */
    suspend fun setSettings(
        profile: ProfileIdentifier,
        darkTheme: KOption<DarkTheme?> = KOption.none(),
        themeName: KOption<String?> = KOption.none(),
        firstDayOfWeek: Weekday? = null,
        draftType: DraftDocumentType? = null,
        fontLigaturesEnabled: Boolean? = null,
        todoFilters: Boolean? = null,
        calendarView: KOption<String?> = KOption.none(),
        emailNotificationsEnabled: Boolean? = null,
        notificationEmail: KOption<String?> = KOption.none(),
        preferredLanguage: KOption<String?> = KOption.none()
    )

    @Rest.Query("team-directory/profiles/{profile}/nav-bar-menu-items")
    @DefaultParameterValues(params = [])
    suspend fun navBarMenuItems(profile: ProfileIdentifier): List<NavBarMenuItem>

    /**
     * Names the item by a plain String and sets its visibility to the given enabled flag rather
     * than flipping it.
     */
    @Rest.Update("team-directory/profiles/{profile}/nav-bar-menu-items")
    @HttpApiDoc("Toggle visibility for a given navigation bar item.")
    @DefaultParameterValues(params = [])
    suspend fun toggleNavBarMenuItem(profile: ProfileIdentifier, item: String, enabled: Boolean)

    @Rest.Query("team-directory/profiles/{profile}/nav-bar-projects")
    @HttpApiDoc("Add a project to the navigation bar.")
    @DefaultParameterValues(params = [])
    suspend fun navBarProject(profile: ProfileIdentifier): List<Ref<PR_Project>>

    /**
     * Adds a project through a Create on the collection route, while removal below names the
     * project in the path with a Delete.
     */
    @Rest.Create("team-directory/profiles/{profile}/nav-bar-projects")
    @HttpApiDoc("Add a project to the navigation bar.")
    @DefaultParameterValues(params = [])
    suspend fun addNavBarProject(profile: ProfileIdentifier, project: ProjectIdentifier)

    @Rest.Delete("team-directory/profiles/{profile}/nav-bar-projects/{project}")
    @HttpApiDoc("Remove a project from the navigation bar.")
    @DefaultParameterValues(params = [])
    suspend fun removeNavBarProject(profile: ProfileIdentifier, project: ProjectIdentifier)

    /**
     * These four hidden POST setters each write one Boolean flag for the profile.
     */
    @Http.Post("team-directory/profiles/{profile}/onboarding")
    @HttpApiHidden
    @DefaultParameterValues(params = [])
    suspend fun setOnboardingRequired(profile: ProfileIdentifier, required: Boolean)

    @Http.Post("team-directory/profiles/{profile}/show-banner-on-landing-page")
    @HttpApiHidden
    @DefaultParameterValues(params = [])
    suspend fun setShowBannerOnLandingPage(profile: ProfileIdentifier, show: Boolean)

    @Http.Post("team-directory/profiles/{profile}/show-banner-on-project-page")
    @HttpApiHidden
    @DefaultParameterValues(params = [])

    suspend fun setShowBannerOnProjectPage(profile: ProfileIdentifier, show: Boolean)

    @Http.Post("team-directory/profiles/{profile}/show-banner-on-team-directory-home-page")
    @HttpApiHidden
    @DefaultParameterValues(params = [])

    suspend fun setShowBannerOnTeamDirectoryHomePage(profile: ProfileIdentifier, show: Boolean)

    /**
     * The two notification fields are passed by name, so every other parameter keeps its default.
     * The read comes after the write so that the returned value holds the settings as they stand
     * after setSettings.
     */
    @Deprecated(message = "Legacy profile method. Use setSettings(ProfileIdentifier.Me, ...) instead.")
    suspend fun updateNotificationSettings(emailNotificationsEnabled: Boolean?, notificationEmail: KOption<String?>): SettingsValue {
        setSettings(
            ProfileIdentifier.Me,
            emailNotificationsEnabled = emailNotificationsEnabled,
            notificationEmail = notificationEmail
        )
        return getSettings(ProfileIdentifier.Me)
    }

    /**
     * Push notification calls have no route annotation here; a device is keyed by platform plus
     * deviceId, while appId and osVersion may be null.
     */
    suspend fun pushNotificationsSubscribe(platform: PushNotificationsPlatform, deviceId: String, appId: String?, osVersion: Int?)

    suspend fun pushNotificationsUnsubscribe(platform: PushNotificationsPlatform, deviceId: String)

    suspend fun pushNotificationDevices() : List<DTO_PushNotificationDevice>

    suspend fun selfPushNotificationDevices() : List<DTO_PushNotificationDevice>

    suspend fun deleteDeviceToken(platform: PushNotificationsPlatform, deviceId: String)

    /**
     * Takes only a platform and names no device.
     */
    suspend fun triggerNotification(platform: PushNotificationsPlatform)
}
