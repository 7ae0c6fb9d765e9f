/*
 * Fills a JSON object with a settings update when invoke receives the object's builder. Profile,
 * darkTheme, themeName, calendarView, notificationEmail and preferredLanguage are always handed to
 * value builders that read this payload back through `this`. Every other field is written only
 * when it is non-null.
 */
package circlet.client.api.impl

import circlet.client.api.DarkTheme
import circlet.client.api.DraftDocumentType
import circlet.client.api.ProfileIdentifier
import circlet.platform.api.KOption
import circlet.platform.api.Weekday
import runtime.json.JsonBuilderContext

internal class SetSettingsPayload(
    val proxy: SettingsProxy,
    val profile: ProfileIdentifier?,
    val darkTheme: KOption<DarkTheme?>,
    val themeName: KOption<String?>,
    val firstDayOfWeek: Weekday?,
    val draftType: DraftDocumentType?,
    val fontLigaturesEnabled: Boolean?,
    val todoFilters: Boolean?,
    val calendarView: KOption<String?>,
    val emailNotificationsEnabled: Boolean?,
    val notificationEmail: KOption<String?>,
    val preferredLanguage: KOption<String?>
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("profile", SetSettingsProfileValue(this))
        jsonObjectNode.putValue("darkTheme", SetSettingsDarkThemeValue(this))
        jsonObjectNode.putValue("themeName", SetSettingsThemeNameValue(this))
        // The null check lets firstDayOfWeek smart-cast to non-null for its builder, which also
        // gets the object context; a null value leaves the key out.
        if (firstDayOfWeek != null) jsonObjectNode.putValue(
            "firstDayOfWeek",
            SetSettingsFirstDayOfWeekValue(
                firstDayOfWeek,
                this,
                jsonObjectNode
            )
        )
        if (draftType != null) jsonObjectNode.putValue("draftType", SetSettingsDraftTypeValue(draftType, this, jsonObjectNode))
        // A Boolean is put directly, so a null setting drops the key rather than writing a JSON
        // null.
        if (fontLigaturesEnabled != null) jsonObjectNode.put("fontLigaturesEnabled", fontLigaturesEnabled)
        if (todoFilters != null) jsonObjectNode.put("todoFilters", todoFilters)
        jsonObjectNode.putValue("calendarView", SetSettingsCalendarViewValue(this))
        if (emailNotificationsEnabled != null) jsonObjectNode.put(
            "emailNotificationsEnabled",
            emailNotificationsEnabled
        )
        jsonObjectNode.putValue("notificationEmail", SetSettingsNotificationEmailValue(this))
        jsonObjectNode.putValue("preferredLanguage", SetSettingsPreferredLanguageValue(this))
    }
}
