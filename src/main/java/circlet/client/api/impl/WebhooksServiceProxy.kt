/*
 * Implements the webhooks service client: each method packs its arguments into one JSON object and
 * sends it through the shared ApiService, tagged with "WebhooksService" and the method name.
 * Methods that return data call makeCallNotNull with a lambda that parses the reply JSON with its
 * context. Methods that return nothing call makeCall. Nested DTOs are written by jsonify_ helpers
 * that all take the registry held by __service, so that registry is the state every serializing
 * step shares. The init block registers a version string for the service name when the proxy is
 * constructed, so it runs before any method can send a call.
 */
package circlet.client.api.impl

import circlet.client.api.CustomGenericSubscriptionIn
import circlet.client.api.CustomHttpHeaderDTO
import circlet.client.api.CustomizableHeader
import circlet.client.api.CustomizableHeaderUpdate
import circlet.client.api.SubscriptionDTO
import circlet.client.api.WebhookAuthCreate
import circlet.client.api.WebhookAuthUpdate
import circlet.client.api.WebhookDeliveryDTO
import circlet.client.api.WebhookRecord
import circlet.client.api.WebhooksService
import circlet.platform.api.Ref
import circlet.platform.client.ApiService
import runtime.json.jsonObjectNode

/**
 * __service is a public property so WebhookAuthCreateLambda can reach its registry when
 * createWebhook serializes auth.
 */
internal class WebhooksServiceProxy(val __service: ApiService) :
    WebhooksService {
    init {
        // Runs once for every proxy instance, so each new proxy repeats the registration under the
        // same service name.
        __service.registerVersion("WebhooksService", "46905908c4a4bb961bde49e7bbd46069ee6af3a7")
    }

    override suspend fun addSubscription(
        webhookId: String,
        name: String,
        subjectCode: String,
        subscription: CustomGenericSubscriptionIn): SubscriptionDTO {
        // Keys are written in argument order; the subscription object is nested under
        // "subscription" by its jsonify helper.
        val _payload1 = jsonObjectNode {
            put("webhookId", webhookId)
            put("name", name)
            put("subjectCode", subjectCode)
            putValue("subscription") {
                value {
                    if (subscription != null) {
                        jsonify_CustomGenericSubscriptionIn(subscription, this, __service.registry)
                    }
                }
            }
        }
        // The reply must be non-null and is turned into a SubscriptionDTO by the parser lambda.
        return __service.makeCallNotNull("WebhooksService", "addSubscription", _payload1, true) { json, context ->
            parse_SubscriptionDTO(json, context)
        }
    }

    /**
     * Expression body: the result type is whatever makeCall returns for this payload.
     */
    override suspend fun archiveWebhook(appId: String,
                                        webhookId: String) =
        __service.makeCall("WebhooksService", "archiveWebhook", jsonObjectNode {
            put("appId", appId)
            put("webhookId", webhookId)
        }, true)

    override suspend fun createWebhook(
        appId: String,
        name: String,
        description: String?,
        url: String?,
        enabled: Boolean,
        acceptedHttpResponseCodes: List<Int>,
        doRetries: Boolean,
        sslKeystore: String?,
        auth: WebhookAuthCreate?
    ): Ref<WebhookRecord> {
        // Nullable description, url and sslKeystore are always handed to put, whereas auth below
        // is only added when present.
        val _payload1 = jsonObjectNode {
            put("appId", appId)
            put("name", name)
            put("description", description)
            put("url", url)
            put("enabled", enabled)
            // Each Int is pushed as a plain number in list order, so listOf(200, 204) becomes
            // [200, 204] and an empty list gives an empty array.
            putArray("acceptedHttpResponseCodes") {
                acceptedHttpResponseCodes.forEach { push(it) }
            }
            put("doRetries", doRetries)
            put("sslKeystore", sslKeystore)
            // When auth is null no "auth" key is written at all; otherwise the lambda receives
            // this object builder and writes auth as one value.
            auth?.let { putValue("auth", WebhookAuthCreateLambda(it, this@WebhooksServiceProxy, this)) }
        }
        // The reply is parsed into a Ref to the new WebhookRecord rather than the full record.
        return __service.makeCallNotNull("WebhooksService", "createWebhook", _payload1, true) { json, context ->
            parse_Ref_WebhookRecord(json, context)
        }
    }

    override suspend fun deleteWebhookSubscription(subscriptionId: String) {
        val _payload1 = jsonObjectNode {
            put("subscriptionId", subscriptionId)
        }
        // makeCall carries no parser, so no reply data is decoded for deletion.
        return __service.makeCall("WebhooksService", "deleteWebhookSubscription", _payload1, true)
    }

    override suspend fun getCustomHeaders(
        appId: String,
        webhookId: String
    ): List<CustomHttpHeaderDTO> {
        val _payload1 = jsonObjectNode {
            put("appId", appId)
            put("webhookId", webhookId)
        }
        // The reply must be non-null and is parsed as a whole list of header DTOs.
        return __service.makeCallNotNull("WebhooksService", "getCustomHeaders", _payload1, true) { json, context ->
            parse_List_CustomHttpHeaderDTO(json, context)
        }
    }

    override suspend fun getLatestDeliveries(
        appId: String,
        webhookId: String
    ): List<WebhookDeliveryDTO> {
        val _payload1 = jsonObjectNode {
            put("appId", appId)
            put("webhookId", webhookId)
        }
        // Same request shape as getCustomHeaders, with the reply parsed as delivery records
        // instead.
        return __service.makeCallNotNull("WebhooksService", "getLatestDeliveries", _payload1, true) { json, context ->
            parse_List_WebhookDeliveryDTO(json, context)
        }
    }

    override suspend fun getOverridableHeaders(
        appId: String,
        webhookId: String
    ): List<CustomizableHeader> {
        val _payload1 = jsonObjectNode {
            put("appId", appId)
            put("webhookId", webhookId)
        }
        // The reply is parsed into CustomizableHeader values, not the CustomizableHeaderUpdate
        // type that setOverridableHeaders sends.
        return __service.makeCallNotNull("WebhooksService", "getOverridableHeaders", _payload1, true) { json, context ->
            parse_List_CustomizableHeader(json, context)
        }
    }

    override suspend fun getWebhooks(appId: String): List<Ref<WebhookRecord>> {
        val _payload1 = jsonObjectNode {
            put("appId", appId)
        }
        // Each list element is a Ref, so callers resolve records separately.
        return __service.makeCallNotNull("WebhooksService", "getWebhooks", _payload1, true) { json, context ->
            parse_List_Ref_WebhookRecord(json, context)
        }
    }

    override suspend fun sendPing(appId: String,
                                  webhookId: String) {
        val _payload1 = jsonObjectNode {
            put("appId", appId)
            put("webhookId", webhookId)
        }
        // Only the two ids are sent; the call returns nothing.
        return __service.makeCall("WebhooksService", "sendPing", _payload1, true)
    }

    override suspend fun setCustomHeaders(
        appId: String,
        webhookId: String,
        headers: List<CustomHttpHeaderDTO>
    ) {
        val _payload1 = jsonObjectNode {
            put("appId", appId)
            put("webhookId", webhookId)
            // Each header becomes its own array element in list order, serialized through the
            // shared registry; an empty list sends an empty array.
            putArray("headers") {
                headers.forEach {
                    push { jsonify_CustomHttpHeaderDTO(it, this, __service.registry) }
                }
            }
        }
        return __service.makeCall("WebhooksService", "setCustomHeaders", _payload1, true)
    }

    override suspend fun setOverridableHeaders(
        appId: String,
        webhookId: String,
        headers: List<CustomizableHeaderUpdate>
    ) {
        val _payload1 = jsonObjectNode {
            put("appId", appId)
            put("webhookId", webhookId)
            // Same array pattern as setCustomHeaders, but with the update type for overridable
            // headers.
            putArray("headers") {
                headers.forEach {
                    push { jsonify_CustomizableHeaderUpdate(it, this, __service.registry) }
                }
            }
        }
        return __service.makeCall("WebhooksService", "setOverridableHeaders", _payload1, true)
    }

    override suspend fun updateWebhook(
        appId: String,
        webhookId: String,
        name: String,
        subscriptions: List<SubscriptionDTO>,
        description: String?,
        url: String?,
        enabled: Boolean,
        acceptedHttpResponseCodes: List<Int>,
        doRetries: Boolean,
        sslKeystore: String?,
        auth: WebhookAuthUpdate?
    ) {
        // Sends every webhook field in one call, including the full subscription list, so the
        // caller must supply current values for fields it means to keep.
        val _payload1 = jsonObjectNode {
            put("appId", appId)
            put("webhookId", webhookId)
            put("name", name)
            putArray("subscriptions") {
                subscriptions.forEach {
                    push { jsonify_SubscriptionDTO(it, this, __service.registry) }
                }
            }
            put("description", description)
            put("url", url)
            put("enabled", enabled)
            putArray("acceptedHttpResponseCodes") {
                acceptedHttpResponseCodes.forEach { push(it) }
            }
            put("doRetries", doRetries)
            put("sslKeystore", sslKeystore)
            // Unlike createWebhook, auth is written inline with the WebhookAuthUpdate serializer;
            // a null auth leaves the key out.
            auth?.let {
                putValue("auth") {
                    value { jsonify_WebhookAuthUpdate(it, this, __service.registry) }
                }
            }
        }
        return __service.makeCall("WebhooksService", "updateWebhook", _payload1, true)
    }

    override suspend fun updateWebhookDeliverySettings(appId: String,
                                                       webhookId: String,
                                                       doRetries: Boolean) {
        // Only doRetries is sent alongside the ids, so other settings are not part of this
        // payload.
        val _payload1 = jsonObjectNode {
            put("appId", appId)
            put("webhookId", webhookId)
            put("doRetries", doRetries)
        }
        return __service.makeCall("WebhooksService", "updateWebhookDeliverySettings", _payload1, true)
    }

    override suspend fun updateWebhookDescription(appId: String,
                                                  webhookId: String,
                                                  name: String,
                                                  description: String?,
                                                  enabled: Boolean) {
        // Covers name, description and enabled; description may be null and is still passed to
        // put.
        val _payload1 = jsonObjectNode {
            put("appId", appId)
            put("webhookId", webhookId)
            put("name", name)
            put("description", description)
            put("enabled", enabled)
        }
        return __service.makeCall("WebhooksService", "updateWebhookDescription", _payload1, true)
    }

    override suspend fun updateWebhookEndpoint(
        appId: String,
        webhookId: String,
        url: String?,
        acceptedHttpResponseCodes: List<Int>,
        sslKeystore: String?,
        auth: WebhookAuthUpdate?
    ) {
        // Endpoint fields only: url, accepted codes, keystore and optional auth, with auth omitted
        // when null.
        val _payload1 = jsonObjectNode {
            put("appId", appId)
            put("webhookId", webhookId)
            put("url", url)
            putArray("acceptedHttpResponseCodes") {
                acceptedHttpResponseCodes.forEach { push(it) }
            }
            put("sslKeystore", sslKeystore)
            auth?.let {
                putValue("auth") {
                    value { jsonify_WebhookAuthUpdate(it, this, __service.registry) }
                }
            }
        }
        return __service.makeCall("WebhooksService", "updateWebhookEndpoint", _payload1, true)
    }

    override suspend fun updateWebhookEvents(
        appId: String,
        webhookId: String,
        subscriptions: List<SubscriptionDTO>
    ) {
        // Sends only the subscription array, each element serialized as a SubscriptionDTO in list
        // order.
        val _payload1 = jsonObjectNode {
            put("appId", appId)
            put("webhookId", webhookId)
            putArray("subscriptions") {
                subscriptions.forEach {
                    push { jsonify_SubscriptionDTO(it, this, __service.registry) }
                }
            }
        }
        return __service.makeCall("WebhooksService", "updateWebhookEvents", _payload1, true)
    }

    override suspend fun webhookSubscriptions(webhookId: String): List<SubscriptionDTO> {
        val _payload1 = jsonObjectNode {
            put("webhookId", webhookId)
        }
        // The reply must be non-null and is parsed as the webhook's subscription list.
        return __service.makeCallNotNull("WebhooksService", "webhookSubscriptions", _payload1, true) { json, context ->
            parse_List_SubscriptionDTO(json, context)
        }
    }
}
