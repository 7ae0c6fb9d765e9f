/*
 * Implements the project webhooks API as a proxy over ApiService. Each method builds a JSON
 * payload from its project id, webhook id or webhook body and calls the "ProjectWebhooksService"
 * service by method name. Webhook bodies are written by jsonify helpers using the service
 * registry. Replies are read back by parse helpers or, for creation, as a bare string. The version
 * registration in init happens once per constructed proxy.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectWebhooksService
import circlet.client.api.WebhookDTO
import circlet.client.api.WebhookEventType
import circlet.client.api.WebhookStatsDTO
import circlet.client.api.WebhookWithIdDTO
import circlet.platform.client.ApiService
import runtime.json.asValue
import runtime.json.jsonObjectNode
import runtime.json.stringValue

internal class ProjectWebhooksServiceProxy(val __service : ApiService) : ProjectWebhooksService {
    init {
        __service.registerVersion("ProjectWebhooksService", "e4cdc614a2d9b3772fddf1014f867117358fa4d9")
    }

    /**
     * Returns the reply read directly as a JSON string value, with no parse helper, rather than a
     * structured DTO.
     */
    override suspend fun createWebhook(projectId: String, webhook: WebhookDTO) : String {
        val payload = jsonObjectNode {
            put("projectId", projectId)
            putValue("webhook") {
                value {
                    webhook?.let { jsonify_WebhookDTO(it, this, __service.registry) }
                }
            }
        }
        return __service.makeCallNotNull("ProjectWebhooksService", "createWebhook", payload, true) { json, context -> json.asValue().stringValue() }
    }

    override suspend fun deleteWebhook(projectId: String, webhookId: String) {
        val payload = jsonObjectNode {
            put("projectId", projectId)
            put("webhookId", webhookId)
        }
        __service.makeCall("ProjectWebhooksService", "deleteWebhook", payload, true)
    }

    /**
     * Takes no arguments, so the payload is an empty JSON object; the reply is parsed into an
     * array of event types.
     */
    override suspend fun getAvailableWebhookEventTypes() : Array<WebhookEventType> {
        val payload = jsonObjectNode {
        }
        return __service.makeCallNotNull("ProjectWebhooksService", "getAvailableWebhookEventTypes", payload, true) { json, context -> parse_Array_WebhookEventType(json, context) }
    }

    override suspend fun getWebhookStats(projectId: String, webhookId: String) : WebhookStatsDTO {
        val payload = jsonObjectNode {
            put("projectId", projectId)
            put("webhookId", webhookId)
        }
        return __service.makeCallNotNull("ProjectWebhooksService", "getWebhookStats", payload, true) { json, context -> parse_WebhookStatsDTO(json, context) }
    }

    override suspend fun getWebhooks(projectId: String) : Array<WebhookWithIdDTO> {
        val payload = jsonObjectNode {
            put("projectId", projectId)
        }
        return __service.makeCallNotNull("ProjectWebhooksService", "getWebhooks", payload, true) { json, context -> parse_Array_WebhookWithIdDTO(json, context) }
    }

    /**
     * Uses the with-id DTO serializer where createWebhook uses the plain one; no reply is parsed.
     */
    override suspend fun updateWebhook(projectId: String, webhook: WebhookWithIdDTO) {
        val payload = jsonObjectNode {
            put("projectId", projectId)
            putValue("webhook") {
                value {
                    webhook?.let { jsonify_WebhookWithIdDTO(it, this, __service.registry) }
                }
            }
        }
        __service.makeCall("ProjectWebhooksService", "updateWebhook", payload, true)
    }
}

/**
 * Builds a fresh proxy on each call, repeating the version registration.
 */
fun ApiService.projectWebhooksService(): ProjectWebhooksService = ProjectWebhooksServiceProxy(this)
