/*
 * Implements the Settings interface as a thin client that turns each call into a remote request on
 * the "Settings" service. Every method packs its arguments into a JSON object keyed by parameter
 * name, using the jsonify_ helpers with the ApiService's shared registry, then sends it with
 * makeCall or makeCallNotNull. Methods that return data pass a lambda that builds the declared
 * type from the reply through the parse_ helpers. The other methods return nothing once the call
 * completes. The only state is the ApiService, which also receives this proxy's version when the
 * proxy is built.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_PushNotificationDevice
import circlet.client.api.DarkTheme
import circlet.client.api.DraftDocumentType
import circlet.client.api.NavBarMenuItem
import circlet.client.api.PR_Project
import circlet.client.api.ProfileIdentifier
import circlet.client.api.ProjectIdentifier
import circlet.client.api.Settings
import circlet.client.api.SettingsValue
import circlet.common.settings.PushNotificationsPlatform
import circlet.platform.api.ATimeZoneWithOffset
import circlet.platform.api.KOption
import circlet.platform.api.Ref
import circlet.platform.api.Weekday
import circlet.platform.client.ApiService
import runtime.json.JsonArray
import runtime.json.elements
import runtime.json.jsonObjectNode

/**
 * Holds no state beyond the service, so every result depends only on the arguments and on the
 * backend's reply.
 */
internal class SettingsProxy(val __service: ApiService) : Settings {
  /**
   * Runs once during construction, so the version is registered before any method of this instance
   * can issue a call.
   */
  init {
    // Announces the API revision of the "Settings" service to the backend
    __service.registerVersion("Settings", "33b67a592ffc12237ac09e83b88b9f9dbe3c1240")
  }

  /**
   * Sends both identifiers as nested values under "profile" and "project"; removeNavBarProject
   * builds the same payload under a different remote method name.
   */
  override suspend fun addNavBarProject(profile: ProfileIdentifier, project: ProjectIdentifier) {
    val _data1 = jsonObjectNode {
      putValue("profile") { value { jsonify_ProfileIdentifier(profile, this, __service.registry) } }
      putValue("project") { value { jsonify_ProjectIdentifier(project, this, __service.registry) } }
    }
    __service.makeCall("Settings", "addNavBarProject", _data1, true)
  }

  override suspend fun deleteDeviceToken(platform: PushNotificationsPlatform, deviceId: String) {
    val _data1 = jsonObjectNode {
      // The platform is written directly into the field builder, without the value wrapper used
      // for identifiers, and every method that takes a platform does the same.
      putValue("platform") { jsonify_PushNotificationsPlatform(platform, this, __service.registry) }
      put("deviceId", deviceId)
    }
    __service.makeCall("Settings", "deleteDeviceToken", _data1, true)
  }

  /**
   * Fetches the settings for a given profile, whereas settings() takes no profile and sends an
   * empty object.
   */
  override suspend fun getSettings(profile: ProfileIdentifier): SettingsValue {
    val _data1 = jsonObjectNode {
      putValue("profile") { value { jsonify_ProfileIdentifier(profile, this, __service.registry) } }
    }
    // makeCallNotNull hands the reply and a parse context to this lambda, and the lambda's result
    // becomes the return value.
    return __service.makeCallNotNull("Settings", "getSettings", _data1, true) { json, context ->
      parse_SettingsValue(json, context)
    }
  }

  override suspend fun navBarMenuItems(profile: ProfileIdentifier): List<NavBarMenuItem> {
    val _data1 = jsonObjectNode {
      putValue("profile") { value { jsonify_ProfileIdentifier(profile, this, __service.registry) } }
    }
    // The reply must be a JSON array, or the cast throws ClassCastException. Elements are mapped
    // one to one in order, so an empty array gives an empty list.
    return __service.makeCallNotNull("Settings", "navBarMenuItems", _data1, true) { json, context ->
      (json as JsonArray).elements().map { parse_NavBarMenuItem(it, context) }
    }
  }

  /**
   * Uses the same array handling as navBarMenuItems, but each element is parsed into a Ref rather
   * than a full project.
   */
  override suspend fun navBarProject(profile: ProfileIdentifier): List<Ref<PR_Project>> {
    val _data1 = jsonObjectNode {
      putValue("profile") { value { jsonify_ProfileIdentifier(profile, this, __service.registry) } }
    }
    return __service.makeCallNotNull("Settings", "navBarProject", _data1, true) { json, context ->
      (json as JsonArray).elements().map { parse_Ref_PR_Project(it, context) }
    }
  }

  /**
   * Takes no arguments, so the payload is an empty JSON object. selfPushNotificationDevices has
   * the same shape and parsing under a different remote method name.
   */
  override suspend fun pushNotificationDevices(): List<DTO_PushNotificationDevice> {
    val _data1 = jsonObjectNode { }
    return __service.makeCallNotNull("Settings", "pushNotificationDevices", _data1, true) { json, context ->
      (json as JsonArray).elements().map { parse_DTO_PushNotificationDevice(it, context) }
    }
  }

  override suspend fun pushNotificationsSubscribe(
    platform: PushNotificationsPlatform,
    deviceId: String,
    appId: String?,
    osVersion: Int?
  ) {
    val _data1 = jsonObjectNode {
      putValue("platform") { jsonify_PushNotificationsPlatform(platform, this, __service.registry) }
      put("deviceId", deviceId)
      // appId and osVersion are nullable and go to put unchanged, so how a null is written is left
      // to the builder.
      put("appId", appId)
      put("osVersion", osVersion)
    }
    __service.makeCall("Settings", "pushNotificationsSubscribe", _data1, true)
  }

  override suspend fun pushNotificationsUnsubscribe(platform: PushNotificationsPlatform, deviceId: String) {
    val _data1 = jsonObjectNode {
      putValue("platform") { jsonify_PushNotificationsPlatform(platform, this, __service.registry) }
      put("deviceId", deviceId)
    }
    __service.makeCall("Settings", "pushNotificationsUnsubscribe", _data1, true)
  }

  override suspend fun removeNavBarProject(profile: ProfileIdentifier, project: ProjectIdentifier) {
    val _data1 = jsonObjectNode {
      putValue("profile") { value { jsonify_ProfileIdentifier(profile, this, __service.registry) } }
      putValue("project") { value { jsonify_ProjectIdentifier(project, this, __service.registry) } }
    }
    __service.makeCall("Settings", "removeNavBarProject", _data1, true)
  }

  override suspend fun selfPushNotificationDevices(): List<DTO_PushNotificationDevice> {
    val _data1 = jsonObjectNode { }
    return __service.makeCallNotNull("Settings", "selfPushNotificationDevices", _data1, true) { json, context ->
      (json as JsonArray).elements().map { parse_DTO_PushNotificationDevice(it, context) }
    }
  }

  /**
   * Sends the flag as a plain JSON boolean next to the nested profile. The three setShowBanner
   * methods below follow the same pattern with a "show" key.
   */
  override suspend fun setOnboardingRequired(profile: ProfileIdentifier, required: Boolean) {
    val _data1 = jsonObjectNode {
      putValue("profile") { value { jsonify_ProfileIdentifier(profile, this, __service.registry) } }
      put("required", required)
    }
    __service.makeCall("Settings", "setOnboardingRequired", _data1, true)
  }

  /**
   * Treats optional fields in three different ways: KOption values are always written through
   * their own serializers, Weekday and DraftDocumentType are left out when null, and nullable
   * Booleans always go to put.
   */
  override suspend fun setSettings(
    profile: ProfileIdentifier,
    darkTheme: KOption<DarkTheme?>,
    themeName: KOption<String?>,
    firstDayOfWeek: Weekday?,
    draftType: DraftDocumentType?,
    fontLigaturesEnabled: Boolean?,
    todoFilters: Boolean?,
    calendarView: KOption<String?>,
    emailNotificationsEnabled: Boolean?,
    notificationEmail: KOption<String?>,
    preferredLanguage: KOption<String?>
  ) {
    val _data1 = jsonObjectNode {
      putValue("profile") { value { jsonify_ProfileIdentifier(profile, this, __service.registry) } }
      putValue("darkTheme") { value { jsonify_KOption_DarkThemeNullable(darkTheme, this, __service.registry) } }
      putValue("themeName") { value { jsonify_KOption_StringNullable(themeName, this, __service.registry) } }
      // When firstDayOfWeek is null, let is skipped and no "firstDayOfWeek" key is added at all.
      // draftType on the next line behaves the same way.
      firstDayOfWeek?.let { day -> putValue("firstDayOfWeek") { jsonify_Weekday(day, this, __service.registry) } }
      draftType?.let { type -> putValue("draftType") { jsonify_DraftDocumentType(type, this, __service.registry) } }
      // Unlike the two fields above, these nullable Booleans are passed to put whether or not they
      // are null.
      put("fontLigaturesEnabled", fontLigaturesEnabled)
      put("todoFilters", todoFilters)
      putValue("calendarView") { value { jsonify_KOption_StringNullable(calendarView, this, __service.registry) } }
      put("emailNotificationsEnabled", emailNotificationsEnabled)
      putValue("notificationEmail") { value { jsonify_KOption_StringNullable(notificationEmail, this, __service.registry) } }
      putValue("preferredLanguage") { value { jsonify_KOption_StringNullable(preferredLanguage, this, __service.registry) } }
    }
    // Reads no reply, unlike updateNotificationSettings, which parses and returns a SettingsValue.
    __service.makeCall("Settings", "setSettings", _data1, true)
  }

  override suspend fun setShowBannerOnLandingPage(profile: ProfileIdentifier, show: Boolean) {
    val _data1 = jsonObjectNode {
      putValue("profile") { value { jsonify_ProfileIdentifier(profile, this, __service.registry) } }
      put("show", show)
    }
    __service.makeCall("Settings", "setShowBannerOnLandingPage", _data1, true)
  }

  override suspend fun setShowBannerOnProjectPage(profile: ProfileIdentifier, show: Boolean) {
    val _data1 = jsonObjectNode {
      putValue("profile") { value { jsonify_ProfileIdentifier(profile, this, __service.registry) } }
      put("show", show)
    }
    __service.makeCall("Settings", "setShowBannerOnProjectPage", _data1, true)
  }

  override suspend fun setShowBannerOnTeamDirectoryHomePage(profile: ProfileIdentifier, show: Boolean) {
    val _data1 = jsonObjectNode {
      putValue("profile") { value { jsonify_ProfileIdentifier(profile, this, __service.registry) } }
      put("show", show)
    }
    __service.makeCall("Settings", "setShowBannerOnTeamDirectoryHomePage", _data1, true)
  }

  /**
   * Sends an empty object and parses the reply the same way getSettings does.
   */
  override suspend fun settings(): SettingsValue {
    val _data1 = jsonObjectNode { }
    return __service.makeCallNotNull("Settings", "settings", _data1, true) { json, context ->
      parse_SettingsValue(json, context)
    }
  }

  override suspend fun timezones(): Array<ATimeZoneWithOffset> {
    val _data1 = jsonObjectNode { }
    // Elements are parsed in reply order into a list, then copied into an Array to match the
    // declared return type. A reply that is not an array fails the cast.
    return __service.makeCallNotNull("Settings", "timezones", _data1, true) { json, context ->
      (json as JsonArray).elements().map { parse_ATimeZoneWithOffset(it, context) }.toTypedArray()
    }
  }

  /**
   * item is sent as a plain string rather than a NavBarMenuItem, next to the boolean "enabled".
   */
  override suspend fun toggleNavBarMenuItem(profile: ProfileIdentifier, item: String, enabled: Boolean) {
    val _data1 = jsonObjectNode {
      putValue("profile") { value { jsonify_ProfileIdentifier(profile, this, __service.registry) } }
      put("item", item)
      put("enabled", enabled)
    }
    __service.makeCall("Settings", "toggleNavBarMenuItem", _data1, true)
  }

  /**
   * Sends only the platform, with no device id, and returns nothing.
   */
  override suspend fun triggerNotification(platform: PushNotificationsPlatform) {
    val _data1 = jsonObjectNode {
      putValue("platform") { jsonify_PushNotificationsPlatform(platform, this, __service.registry) }
    }
    __service.makeCall("Settings", "triggerNotification", _data1, true)
  }

  /**
   * Takes no profile and carries only the two notification fields that setSettings also accepts.
   */
  override suspend fun updateNotificationSettings(emailNotificationsEnabled: Boolean?, notificationEmail:
      KOption<String?>): SettingsValue {
    val _data1 = jsonObjectNode {
      put("emailNotificationsEnabled", emailNotificationsEnabled)
      putValue("notificationEmail") { value { jsonify_KOption_StringNullable(notificationEmail, this, __service.registry) } }
    }
    // The reply is parsed into a SettingsValue, so the caller gets settings back from the same
    // call that changed them.
    return __service.makeCallNotNull("Settings", "updateNotificationSettings", _data1, true) { json, context ->
      parse_SettingsValue(json, context)
    }
  }
}
