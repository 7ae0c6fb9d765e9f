/*
 * Sends client calls to the "NotificationSettings" service. Each override packs its arguments into
 * a JSON object node and passes it to the shared ApiService, with "NotificationSettings" as the
 * service name and the method name as the call name. Optional flags and the filter are written
 * only when non-null. Channel types, filters and settings are serialized by jsonify helpers that
 * use the service registry. Methods that return data give makeCallNotNull a parse lambda, and the
 * rest use makeCall.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelType
import circlet.client.api.NotificationFilter
import circlet.client.api.NotificationSettings
import circlet.client.api.SerializableDescriptor
import circlet.client.api.Setting
import circlet.platform.client.ApiService
import runtime.json.asValue
import runtime.json.boolValue
import runtime.json.jsonObjectNode

/**
 * Each call builds a new proxy, so the init block's version registration runs again every time.
 */
public fun ApiService.notificationSettings(): NotificationSettings = NotificationSettingsProxy(this)

internal class NotificationSettingsProxy(val __service: ApiService) : NotificationSettings {
    init {
        // Runs on construction, so the version is registered before any method on this proxy can
        // send a call.
        __service.registerVersion("NotificationSettings", "3f39aca2c13f08ee9eeb7de3bfd37f3a22737ba7")
    }

    override suspend fun alterChannelPreferences(
        channelType: ChannelType,
        target: String,
        subscribed: Boolean?,
        push: Boolean?,
        email: Boolean?,
        filter: NotificationFilter?,
        ignoreSystemEvents: Boolean?
    ) {
        val __packet = jsonObjectNode {
            // The channel type goes in as a nested value built by the registry-aware serializer,
            // not as a plain string.
            putValue("channelType") { value { if (channelType != null) { jsonify_ChannelType(channelType, this, __service.registry) } } }
            put("target", target)
            // Optional keys appear only when set: for example, push = null with email = false
            // produces an email key and no push key.
            if (subscribed != null) { put("subscribed", subscribed) }
            if (push != null) { put("push", push) }
            if (email != null) { put("email", email) }
            if (filter != null) { putValue("filter") { if (filter != null) { jsonify_NotificationFilter(filter, this, __service.registry) } } }
            if (ignoreSystemEvents != null) { put("ignoreSystemEvents", ignoreSystemEvents) }
        }
        // Every call in this file passes the same trailing true flag.
        return __service.makeCall("NotificationSettings", "alterChannelPreferences", __packet, true)
    }

    override suspend fun alterChannelPreferences2(
        channelId: String,
        subscribed: Boolean?,
        push: Boolean?,
        email: Boolean?,
        filter: NotificationFilter?,
        threadsSubscribed: Boolean?
    ) {
        // Same shape as alterChannelPreferences, but keyed by a single channelId instead of
        // channelType plus target, and with threadsSubscribed in place of ignoreSystemEvents.
        val __packet = jsonObjectNode({
            put("channelId", channelId)
            if (subscribed != null) { put("subscribed", subscribed) }
            if (push != null) { put("push", push) }
            if (email != null) { put("email", email) }
            if (filter != null) { putValue("filter") { if (filter != null) { jsonify_NotificationFilter(filter, this, __service.registry) } } }
            if (threadsSubscribed != null) { put("threadsSubscribed", threadsSubscribed) }
        })
        return __service.makeCall("NotificationSettings", "alterChannelPreferences2", __packet, true)
    }

    override suspend fun alterSetting(profile: String, update: Setting) {
        val __packet = jsonObjectNode({
            put("profile", profile)
            putValue("update") { value { if (update != null) { jsonify_Setting(update, this, __service.registry) } } }
        })
        return __service.makeCall("NotificationSettings", "alterSetting", __packet, true)
    }

    override suspend fun preferences(profile: String): Array<Setting> {
        val __packet = jsonObjectNode({
            put("profile", profile)
        })
        // The lambda turns the response JSON into an Array of Setting, and makeCallNotNull returns
        // that array.
        return __service.makeCallNotNull<Array<Setting>>("NotificationSettings", "preferences", __packet, true, parse = { json, context -> parse_Array_Setting(json, context) })
    }

    override suspend fun types(): Array<SerializableDescriptor> {
        // The call takes no arguments, so the packet is an empty JSON object.
        val __packet = jsonObjectNode({
        })
        return __service.makeCallNotNull<Array<SerializableDescriptor>>("NotificationSettings", "types", __packet, true, parse = { json, context -> parse_Array_SerializableDescriptor(json, context) })
    }

    override suspend fun virtuallySubscribed(channelType: ChannelType, target: String): Boolean {
        val __packet = jsonObjectNode({
            putValue("channelType") { value { if (channelType != null) { jsonify_ChannelType(channelType, this, __service.registry) } } }
            put("target", target)
        })
        // The response is read as a single JSON value and converted to a Boolean.
        return __service.makeCallNotNull<Boolean>("NotificationSettings", "virtuallySubscribed", __packet, true, parse = { json, context -> json.asValue().boolValue() })
    }
}
