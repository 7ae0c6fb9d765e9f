/*
 * Implements GlobalWebhooksService by turning each method call into a remote call through the
 * given ApiService. Each method packs its arguments into a JSON object keyed by parameter name. It
 * then passes that object, with the service name and method name, to makeCall or makeCallNotNull.
 * Methods that return data decode the response with a matching parse function. Construction
 * registers a version string for the service before any call can be made.
 */
package circlet.client.api.impl

import circlet.client.api.AllWebhooksDTO
import circlet.client.api.GlobalWebhooksService
import circlet.client.api.WebhookDTO
import circlet.client.api.WebhookEventType
import circlet.client.api.WebhookStatsDTO
import circlet.client.api.WebhookWithIdDTO
import circlet.platform.client.ApiService
import runtime.json.JsonObject
import runtime.json.asValue
import runtime.json.jsonObjectNode
import runtime.json.stringValue

/**
 * Every method shares __service, and its registry also supplies the DTO serializers.
 */
internal class GlobalWebhooksServiceProxy(val __service : ApiService) : GlobalWebhooksService {
    init {
        // This runs once per proxy instance, at construction.
        __service.registerVersion("GlobalWebhooksService", "d50a997843f96f87d934f647ba2471ac7c757383")
    }

    override suspend fun createWebhook(webhook: WebhookDTO) : String {
        // The DTO is nested as a value under the "webhook" key rather than flattened into the
        // top-level object.
        val __data : JsonObject = jsonObjectNode {
            putValue("webhook") {
                value {
                    jsonify_WebhookDTO(webhook, this, __service.registry)
                }
            }
        }

        // The response is read as a bare string value, not parsed into a DTO.
        return __service.makeCallNotNull("GlobalWebhooksService", "createWebhook", __data, true) { it, __context ->
            it.asValue().stringValue()
        }
    }

    override suspend fun deleteWebhook(webhookId: String) {
        val __data : JsonObject = jsonObjectNode {
            put("webhookId", webhookId)
        }

        // makeCall is used here because the method returns nothing.
        __service.makeCall("GlobalWebhooksService", "deleteWebhook", __data, true)
    }

    override suspend fun getAllWebhooks() : AllWebhooksDTO {
        // The method takes no arguments, so an empty object is sent.
        val __data : JsonObject = jsonObjectNode { }

        return __service.makeCallNotNull("GlobalWebhooksService", "getAllWebhooks", __data, true) { it, __context ->
            parse_AllWebhooksDTO(it, __context)
        }
    }

    override suspend fun getAvailableWebhookEventTypes() : Array<WebhookEventType> {
        val __data : JsonObject = jsonObjectNode { }

        return __service.makeCallNotNull("GlobalWebhooksService", "getAvailableWebhookEventTypes", __data, true) { it, __context ->
            parse_Array_WebhookEventType(it, __context)
        }
    }

    override suspend fun getWebhookStats(webhookId: String) : WebhookStatsDTO {
        val __data : JsonObject = jsonObjectNode {
            put("webhookId", webhookId)
        }

        return __service.makeCallNotNull("GlobalWebhooksService", "getWebhookStats", __data, true) { it, __context ->
            parse_WebhookStatsDTO(it, __context)
        }
    }

    override suspend fun getWebhooks() : Array<WebhookWithIdDTO> {
        val __data : JsonObject = jsonObjectNode { }

        return __service.makeCallNotNull("GlobalWebhooksService", "getWebhooks", __data, true) { it, __context ->
            parse_Array_WebhookWithIdDTO(it, __context)
        }
    }

    override suspend fun updateWebhook(webhook: WebhookWithIdDTO) {
        val __data : JsonObject = jsonObjectNode {
            putValue("webhook") {
                value {
                    // This uses the same nesting as createWebhook but with the WithId serializer,
                    // so the id travels inside the webhook object.
                    jsonify_WebhookWithIdDTO(webhook, this, __service.registry)
                }
            }
        }

        __service.makeCall("GlobalWebhooksService", "updateWebhook", __data, true)
    }
}
