/*
 * Declares the notification-settings API and the helpers that convert between typed setting fields
 * and Setting values. Writing goes through settingEntry, which wraps a raw value in a typed
 * Setting subclass; put uses it, and toSerializableDescriptor reaches it through the field
 * descriptions. Reading goes the other way: from looks up a field's selector in a map, and get
 * checks the selector and the value class before returning the stored value or the field default.
 */
package circlet.client.api

import circlet.common.settings.SettingField
import circlet.common.settings.SettingsDescriptor
import platform.common.SkinTone

interface NotificationSettings {
    suspend fun types(): Array<SerializableDescriptor>
    suspend fun preferences(profile: String): Array<Setting>
    suspend fun virtuallySubscribed(channelType: ChannelType, target: String): Boolean
    suspend fun alterSetting(profile: String, update: Setting)

    @Deprecated("Use alterChannelPreferences2")
    suspend fun alterChannelPreferences(
        channelType: ChannelType,
        target: String,
        subscribed: Boolean? = null,
        push: Boolean? = null,
        email: Boolean? = null,
        filter: NotificationFilter? = null,
        ignoreSystemEvents: Boolean? = null
    )

    suspend fun alterChannelPreferences2(
        channelId: String,
        subscribed: Boolean? = null,
        push: Boolean? = null,
        email: Boolean? = null,
        filter: NotificationFilter? = null,
        threadsSubscribed: Boolean? = null
    )
}

const val PROFILE_SETTINGS_ARENA_PREFIX: String = "v2-profile-settings"

const val CHANNEL_PREFERENCES_ARENA_PREFIX: String = "channel-prefs_"
const val CHANNEL_PREFERENCES_ARENA_PREFIX_2: String = "channel-settings_"
const val CHANNEL_SUBSCRIBERS_COUNTER_ARENA_PREFIX: String = "channel-counter_"
const val CHANNEL_SUBSCRIBERS_COUNTER_ARENA_PREFIX_2: String = "channel-subs_"

/**
 * Converts the tree recursively: each field becomes a description holding its default as a
 * Setting, and each nested group is converted the same way.
 */
fun SettingsDescriptor.`toSerializableDescriptor`(): SerializableDescriptor {
    return SerializableDescriptor(
        ownName,
        description,
        fields.map { it.`toSettingFieldDescription`() },
        groups.map { it.`toSerializableDescriptor`() },
        featureFlag
    )
}

/**
 * Wrapping the default through settingEntry means a default type with no wrapper makes the whole
 * conversion throw.
 */
private fun SettingField<*>.`toSettingFieldDescription`(): SettingFieldDescription =
    SettingFieldDescription(`settingEntry`(selector, default as Any), description, checkbox)

/**
 * Picks the subclass by runtime type: settingEntry("k", 5) gives SInt, 5L gives SLong, and any
 * other type, such as a String, throws IllegalArgumentException.
 */
fun `settingEntry`(key: String, value: Any): Setting {
    return when (value) {
        is Boolean -> SBoolean(key, value)
        is Long -> SLong(key, value)
        is Int -> SInt(key, value)
        is NotificationFilter -> SNotificationFilter(key, value)
        is M2EmailNotificationType -> SM2NotificationType(key, value)
        is SkinTone -> ASkinTone(key, value)
        else -> throw IllegalArgumentException("Values of type ${value::class.simpleName} is not supported. Create value wrapper, see #settingEntry(key, value)")
    }
}

// `applicable` means that it belongs to current descriptor, ownership is checked by selector, and type matches.
fun SettingsDescriptor.`isApplicable`(update: Setting): Boolean = allFields.find {
    // Uses the first field with the same selector; with no match the chain yields null and so
    // false.
    it.selector == update.selector
}?.default?.let {
    // Compares exact runtime classes, so an Int value against a Long default is not applicable.
    it::class == update.value::class
} ?: false

@Suppress("UNCHECKED_CAST")
fun <T : Any> SettingField<T>.`get`(entry: Setting?): T {
    // A non-null entry for a different selector fails here, before any value is read.
    if (entry != null) require(entry.selector == selector) { "Entry selector (${entry.selector}) does not match this field ($this)" }
    return when (entry) {
        // An absent entry falls back to the field default.
        null -> default
        else -> {
            // Exact class match is required, so an SLong entry cannot feed an Int field; the
            // unchecked cast to T depends on this check.
            require(entry.value::class == default::class) { "Inconsistent value type: expected ${default::class}, got ${entry.value::class}" }
            entry.value
        }
    } as T
}

fun <T : Any> SettingField<T>.`from`(availableSettings: Map<String, Setting>): T {
    // A missing key gives null, which get turns into the default.
    val setting = availableSettings[selector]
    return `get`(setting)
}

/**
 * Fails like settingEntry when T has no Setting wrapper.
 */
fun <T : Any> SettingField<T>.`put`(value: T): Setting = `settingEntry`(selector, value)

/**
 * Passes its arguments to ChannelSpecificDefaults in the same order.
 */
fun `notificationDefaults`(
    `filter`: NotificationFilter,
    `push`: Boolean,
    `email`: M2EmailNotificationType,
    `threadsSubscribed`: Boolean?
): ChannelSpecificDefaults = ChannelSpecificDefaults(
    filter,
    push,
    email,
    threadsSubscribed
)
