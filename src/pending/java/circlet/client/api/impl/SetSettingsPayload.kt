package circlet.client.api.impl

import circlet.client.api.DraftDocumentType
import circlet.client.api.ProfileIdentifier
import circlet.platform.api.KOption
import circlet.platform.api.Weekday
import kotlin.jvm.functions.Function1
import runtime.json.JsonBuilderContext

/**
 * Writes the JSON body of a settings update; each field is one key, written in constructor order.
 */
internal class SetSettingsPayload(
    val proxy: SettingsProxy,
    val profile: ProfileIdentifier?,
    val darkTheme: KOption,
    val themeName: KOption,
    val firstDayOfWeek: Weekday?,
    val draftType: DraftDocumentType?,
    val fontLigaturesEnabled: Boolean?,
    val todoFilters: Boolean?,
    val calendarView: KOption,
    val emailNotificationsEnabled: Boolean?,
    val notificationEmail: KOption,
    val preferredLanguage: KOption
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // The profile key is always written, even when profile is null; the value builder then
        // emits an empty value.
        jsonObjectNode.putValue("profile", SetSettingsProfile(this))
        jsonObjectNode.putValue("darkTheme", SetSettingsDarkTheme(this))
        jsonObjectNode.putValue("themeName", SetSettingsThemeName(this))
        // Nullable fields are written only when set, so a null leaves the key out of the body
        // entirely.
        if (firstDayOfWeek != null) jsonObjectNode.putValue(
            "firstDayOfWeek",
            SetSettingsFirstDayOfWeek(
                firstDayOfWeek,
                this,
                jsonObjectNode
            )
        )
        if (draftType != null) jsonObjectNode.putValue("draftType", SetSettingsDraftType(draftType, this, jsonObjectNode))
        // Boolean fields are put directly, so only null skips the key; false is still sent.
        if (fontLigaturesEnabled != null) jsonObjectNode.put("fontLigaturesEnabled", fontLigaturesEnabled)
        if (todoFilters != null) jsonObjectNode.put("todoFilters", todoFilters)
        // KOption fields always get a key; their builders decide what an absent option becomes.
        jsonObjectNode.putValue("calendarView", SetSettingsCalendarView(this))
        if (emailNotificationsEnabled != null) jsonObjectNode.put(
            "emailNotificationsEnabled",
            emailNotificationsEnabled
        )
        jsonObjectNode.putValue("notificationEmail", SetSettingsNotificationEmail(this))
        jsonObjectNode.putValue("preferredLanguage", SetSettingsPreferredLanguage(this))
    }
}
