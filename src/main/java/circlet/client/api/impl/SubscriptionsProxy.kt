/*
 * Implements the Subscriptions interface as a remote client, turning each method call into a named
 * call on an ApiService. Every method follows the same path. It builds a JsonObject payload with
 * jsonObjectNode, writing plain strings and booleans directly and nested objects through jsonify_*
 * helpers that use the service's registry. It then hands the payload to the service under the
 * service name "Subscriptions" and the method's own name. Methods with a result go through
 * makeCallNotNull and decode the response with the matching parse_* function, while methods
 * returning Unit use makeCall and read no response. The only state is the wrapped service, and
 * construction registers an interface version with it before any call can be made.
 */
package circlet.client.api.impl

import circlet.client.api.ChatChannel
import circlet.client.api.CustomGenericSubscriptionIn
import circlet.client.api.EventSubjectInfoDTO
import circlet.client.api.EventTypeParametersInfoDTO
import circlet.client.api.PrivateFeed
import circlet.client.api.PrivateFeedColor
import circlet.client.api.ProfileIdentifier
import circlet.client.api.SubscriptionDTO
import circlet.client.api.Subscriptions
import circlet.client.api.subscriptions.PersonalSubscriptionSettings
import circlet.client.api.subscriptions.PersonalSubscriptionTarget
import circlet.platform.client.ApiService
import runtime.json.JsonObject
import runtime.json.jsonObjectNode

/**
 * Builds a new proxy on every call, so the version registration in its init block runs again each
 * time; callers that keep the returned instance do not repeat it.
 */
fun ApiService.subscriptions(): Subscriptions = SubscriptionsProxy(this)

/**
 * Holds no state besides the wrapped service, which the payload classes in this package also reach
 * through this proxy to get its registry.
 */
internal class SubscriptionsProxy(val __service : ApiService) : Subscriptions {
    init {
        // Registers this interface under the name "Subscriptions" together with a fixed identifier
        // string; running in init ties this to construction, so it comes before every call made
        // through this instance.
        __service.registerVersion("Subscriptions", "e17a894660e38a45a1f02eae95bbfeb4a03c3919")
    }
    override suspend fun allPersonalSubscriptionEvents(): List<PersonalSubscriptionTarget> {
        // Takes no arguments, so the payload is an empty JSON object; the response is decoded as a
        // list of PersonalSubscriptionTarget.
        val _payload : JsonObject = jsonObjectNode() {
        }
        return __service.makeCallNotNull<List<PersonalSubscriptionTarget>>("Subscriptions", "allPersonalSubscriptionEvents", _payload, true) { _json, _context ->
            parse_List_PersonalSubscriptionTarget(_json, _context)
        }
    }
    override suspend fun allSubscriptionSubjects(): List<EventSubjectInfoDTO> {
        val _payload : JsonObject = jsonObjectNode() {
        }
        // Same empty-payload pattern, with the response decoded as a list of EventSubjectInfoDTO.
        return __service.makeCallNotNull<List<EventSubjectInfoDTO>>("Subscriptions", "allSubscriptionSubjects", _payload, true) { _json, _context ->
            parse_List_EventSubjectInfoDTO(_json, _context)
        }
    }
    override suspend fun channelSubscriptions(channel: ChatChannel): List<SubscriptionDTO> {
        val _payload : JsonObject = jsonObjectNode() {
            // The channel is written as a nested JSON value by jsonify_ChatChannel, which writes
            // into the value builder passed as this and uses the service registry.
            putValue("channel") {
                value {
                    if (channel != null) {
                        jsonify_ChatChannel(channel, this, __service.registry)
                    }
                }
            }
        }
        // makeCallNotNull takes the service name, the method name, the payload, a boolean flag and
        // a parser lambda that receives the raw JSON and the call context; here the parser turns
        // the response into a list of SubscriptionDTO.
        return __service.makeCallNotNull<List<SubscriptionDTO>>("Subscriptions", "channelSubscriptions", _payload, true) { _json, _context ->
            parse_List_SubscriptionDTO(_json, _context)
        }
    }
    // Sends three keys, channel, name and subscription; the two object arguments are nested
    // through their jsonify helpers while name is a plain string value, and the reply is decoded
    // as a single SubscriptionDTO.
    override suspend fun createChannelSubscription(channel: ChatChannel, name: String, subscription: CustomGenericSubscriptionIn): SubscriptionDTO {
        val _payload : JsonObject = jsonObjectNode() {
            putValue("channel") {
                value {
                    if (channel != null) {
                        jsonify_ChatChannel(channel, this, __service.registry)
                    }
                }
            }
            putValue("name") { value(name) }
            putValue("subscription") {
                value {
                    if (subscription != null) {
                        jsonify_CustomGenericSubscriptionIn(subscription, this, __service.registry)
                    }
                }
            }
        }
        return __service.makeCallNotNull<SubscriptionDTO>("Subscriptions", "createChannelSubscription", _payload, true) { _json, _context ->
            parse_SubscriptionDTO(_json, _context)
        }
    }
    // Works like createChannelSubscription but addresses a profile instead of a channel and adds a
    // feed string; the profile is nested through jsonify_ProfileIdentifier.
    override suspend fun createPersonalCustomSubscription(
        profile: ProfileIdentifier,
        name: String,
        feed: String,
        subscription: CustomGenericSubscriptionIn
    ): SubscriptionDTO {
        val _payload : JsonObject = jsonObjectNode() {
            putValue("profile") {
                value {
                    if (profile != null) {
                        jsonify_ProfileIdentifier(profile, this, __service.registry)
                    }
                }
            }
            putValue("name") { value(name) }
            putValue("feed") { value(feed) }
            putValue("subscription") {
                value {
                    if (subscription != null) {
                        jsonify_CustomGenericSubscriptionIn(subscription, this, __service.registry)
                    }
                }
            }
        }
        return __service.makeCallNotNull<SubscriptionDTO>("Subscriptions", "createPersonalCustomSubscription", _payload, true) { _json, _context ->
            parse_SubscriptionDTO(_json, _context)
        }
    }
    override suspend fun createPrivateFeed(
        profile: ProfileIdentifier,
        name: String,
        icon: String,
        color: PrivateFeedColor
    ): PrivateFeed {
        val _payload : JsonObject = jsonObjectNode() {
            putValue("profile") {
                value {
                    if (profile != null) {
                        jsonify_ProfileIdentifier(profile, this, __service.registry)
                    }
                }
            }
            putValue("name") { value(name) }
            putValue("icon") { value(icon) }
            // The color is sent as the string from its name property rather than through a jsonify
            // helper.
            putValue("color") { value(color.name) }
        }
        return __service.makeCallNotNull<PrivateFeed>("Subscriptions", "createPrivateFeed", _payload, true) { _json, _context ->
            parse_PrivateFeed(_json, _context)
        }
    }
    // Delete calls send only the id and use makeCall, so nothing is parsed from the response and
    // the function returns Unit; the two delete methods below follow the same pattern.
    override suspend fun deleteChannelSubscription(id: String) {
        val _payload : JsonObject = jsonObjectNode() {
            putValue("id") { value(id) }
        }
        __service.makeCall("Subscriptions", "deleteChannelSubscription", _payload, true)
    }
    override suspend fun deletePersonalCustomSubscription(id: String) {
        val _payload : JsonObject = jsonObjectNode() {
            putValue("id") { value(id) }
        }
        __service.makeCall("Subscriptions", "deletePersonalCustomSubscription", _payload, true)
    }
    override suspend fun deletePrivateFeed(id: String) {
        val _payload : JsonObject = jsonObjectNode() {
            putValue("id") { value(id) }
        }
        __service.makeCall("Subscriptions", "deletePrivateFeed", _payload, true)
    }
    override suspend fun personalCustomSubscriptions(profile: ProfileIdentifier): List<SubscriptionDTO> {
        val _payload : JsonObject = jsonObjectNode() {
            putValue("profile") {
                value {
                    if (profile != null) {
                        jsonify_ProfileIdentifier(profile, this, __service.registry)
                    }
                }
            }
        }
        return __service.makeCallNotNull<List<SubscriptionDTO>>("Subscriptions", "personalCustomSubscriptions", _payload, true) { _json, _context ->
            parse_List_SubscriptionDTO(_json, _context)
        }
    }
    // A profile-only request like personalCustomSubscriptions and privateFeeds, but decoded as a
    // single PersonalSubscriptionSettings object rather than a list.
    override suspend fun personalSubscriptionSettings(profile: ProfileIdentifier): PersonalSubscriptionSettings {
        val _payload : JsonObject = jsonObjectNode() {
            putValue("profile") {
                value {
                    if (profile != null) {
                        jsonify_ProfileIdentifier(profile, this, __service.registry)
                    }
                }
            }
        }
        return __service.makeCallNotNull<PersonalSubscriptionSettings>("Subscriptions", "personalSubscriptionSettings", _payload, true) { _json, _context ->
            parse_PersonalSubscriptionSettings(_json, _context)
        }
    }
    override suspend fun privateFeeds(profile: ProfileIdentifier): List<PrivateFeed> {
        val _payload : JsonObject = jsonObjectNode() {
            putValue("profile") {
                value {
                    if (profile != null) {
                        jsonify_ProfileIdentifier(profile, this, __service.registry)
                    }
                }
            }
        }
        return __service.makeCallNotNull<List<PrivateFeed>>("Subscriptions", "privateFeeds", _payload, true) { _json, _context ->
            parse_List_PrivateFeed(_json, _context)
        }
    }
    override suspend fun subscriptionEventTypes(eventTypesCodes: List<String>): List<EventTypeParametersInfoDTO> {
        val _payload : JsonObject = jsonObjectNode() {
            // The codes are pushed into a JSON array in list order; an empty list yields an empty
            // array, and the key is present either way.
            putValue("eventTypesCodes") {
                array {
                    for (code in eventTypesCodes) {
                        push(code)
                    }
                }
            }
        }
        return __service.makeCallNotNull<List<EventTypeParametersInfoDTO>>("Subscriptions", "subscriptionEventTypes", _payload, true) { _json, _context ->
            parse_List_EventTypeParametersInfoDTO(_json, _context)
        }
    }
    // Only id is required. name, enabled and subscription may be null, yet every key is still
    // passed to putValue with whatever value it has, unlike the payload classes in this package,
    // which skip null fields.
    override suspend fun updateChannelSubscription(
        id: String,
        name: String?,
        enabled: Boolean?,
        subscription: CustomGenericSubscriptionIn?
    ): SubscriptionDTO {
        val _payload : JsonObject = jsonObjectNode() {
            putValue("id") { value(id) }
            putValue("name") { value(name) }
            putValue("enabled") { value(enabled) }
            putValue("subscription") {
                value {
                    // A null subscription leaves the value block without any call to
                    // jsonify_CustomGenericSubscriptionIn, so no nested object is written there.
                    if (subscription != null) {
                        jsonify_CustomGenericSubscriptionIn(subscription, this, __service.registry)
                    }
                }
            }
        }
        return __service.makeCallNotNull<SubscriptionDTO>("Subscriptions", "updateChannelSubscription", _payload, true) { _json, _context ->
            parse_SubscriptionDTO(_json, _context)
        }
    }
    // Same shape as updateChannelSubscription plus an optional feed; every key, including null
    // ones, goes through putValue.
    override suspend fun updatePersonalCustomSubscription(
        id: String,
        name: String?,
        enabled: Boolean?,
        feed: String?,
        subscription: CustomGenericSubscriptionIn?
    ): SubscriptionDTO {
        val _payload : JsonObject = jsonObjectNode() {
            putValue("id") { value(id) }
            putValue("name") { value(name) }
            putValue("enabled") { value(enabled) }
            putValue("feed") { value(feed) }
            putValue("subscription") {
                value {
                    if (subscription != null) {
                        jsonify_CustomGenericSubscriptionIn(subscription, this, __service.registry)
                    }
                }
            }
        }
        return __service.makeCallNotNull<SubscriptionDTO>("Subscriptions", "updatePersonalCustomSubscription", _payload, true) { _json, _context ->
            parse_SubscriptionDTO(_json, _context)
        }
    }
    // Sends feed and enabled for one subject code of a profile; a null feed or enabled is still
    // put under its key, and makeCall returns no result.
    override suspend fun updatePersonalSubscriptionSubject(
        profile: ProfileIdentifier,
        subjectCode: String,
        feed: String?,
        enabled: Boolean?
    ) {
        val _payload : JsonObject = jsonObjectNode() {
            putValue("profile") {
                value {
                    if (profile != null) {
                        jsonify_ProfileIdentifier(profile, this, __service.registry)
                    }
                }
            }
            putValue("subjectCode") { value(subjectCode) }
            putValue("feed") { value(feed) }
            putValue("enabled") { value(enabled) }
        }
        __service.makeCall("Subscriptions", "updatePersonalSubscriptionSubject", _payload, true)
    }
    // Sends a target code with its event codes as a JSON array in list order, with the profile
    // nested as in the other profile calls.
    override suspend fun updatePersonalSubscriptionTarget(
        profile: ProfileIdentifier,
        targetCode: String,
        eventCodes: List<String>
    ) {
        val _payload : JsonObject = jsonObjectNode() {
            putValue("profile") {
                value {
                    if (profile != null) {
                        jsonify_ProfileIdentifier(profile, this, __service.registry)
                    }
                }
            }
            putValue("targetCode") { value(targetCode) }
            putValue("eventCodes") {
                array {
                    for (code in eventCodes) {
                        push(code)
                    }
                }
            }
        }
        __service.makeCall("Subscriptions", "updatePersonalSubscriptionTarget", _payload, true)
    }
    override suspend fun updatePrivateFeed(
        id: String,
        name: String?,
        icon: String?,
        color: PrivateFeedColor?
    ): PrivateFeed {
        val _payload : JsonObject = jsonObjectNode() {
            putValue("id") { value(id) }
            putValue("name") { value(name) }
            putValue("icon") { value(icon) }
            // color?.name yields null when no color is given, so null is passed for the color key;
            // otherwise the name string is sent as in createPrivateFeed.
            putValue("color") { value(color?.name) }
        }
        return __service.makeCallNotNull<PrivateFeed>("Subscriptions", "updatePrivateFeed", _payload, true) { _json, _context ->
            parse_PrivateFeed(_json, _context)
        }
    }
}
