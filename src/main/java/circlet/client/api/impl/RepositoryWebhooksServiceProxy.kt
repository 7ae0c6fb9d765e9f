/*
 * Implements RepositoryWebhooksService as a client-side proxy that turns each interface method
 * into a remote call through the shared ApiService. Each method builds a JSON object payload from
 * its arguments, keyed by parameter name, and passes it to the ApiService along with the service
 * name and method name. Methods that return data use makeCallNotNull with a lambda that parses the
 * JSON reply into the declared return type. The delete and update methods use makeCall and return
 * nothing. The constructor registers the service name with a version identifier before any call
 * can be made.
 */
package circlet.client.api.impl

import circlet.client.api.RepositoryWebhooksService
import circlet.client.api.WebhookDTO
import circlet.client.api.WebhookEventType
import circlet.client.api.WebhookStatsDTO
import circlet.client.api.WebhookWithIdDTO
import circlet.platform.client.ApiService
import runtime.json.asValue
import runtime.json.jsonObjectNode
import runtime.json.stringValue

internal class RepositoryWebhooksServiceProxy(val __service : ApiService) : RepositoryWebhooksService {
    init {
        // Runs once per proxy instance, so the version is registered before any method on it sends
        // a call.
        __service.registerVersion("RepositoryWebhooksService", "ce35da876c2defe636d73bcd9990b5776adff08d")
    }

    override suspend fun createWebhook(projectId: String, repoName: String, webhook: WebhookDTO): String {
        val payload = jsonObjectNode {
            put("projectId", projectId)
            put("repoName", repoName)
            putValue("webhook") {
                // Serializes the webhook DTO into the nested "webhook" field using the
                // ApiService's registry.
                value { webhook?.let { jsonify_WebhookDTO(it, this, __service.registry) }
                }
            }
        }
        // The reply JSON is read as a single string value and returned.
        return __service.makeCallNotNull("RepositoryWebhooksService", "createWebhook", payload,
            true) { json, context -> json.asValue().stringValue() }
    }

    override suspend fun deleteWebhook(projectId: String, repoName: String, webhookId: String): Unit {
        val payload = jsonObjectNode {
            put("projectId", projectId)
            put("repoName", repoName)
            put("webhookId", webhookId)
        }
        __service.makeCall("RepositoryWebhooksService", "deleteWebhook", payload, true)
    }

    override suspend fun getAvailableWebhookEventTypes(): Array<WebhookEventType> {
        val payload = jsonObjectNode { }
        return __service.makeCallNotNull("RepositoryWebhooksService", "getAvailableWebhookEventTypes",
            payload, true) { json, context -> parse_Array_WebhookEventType(json, context) }
    }

    override suspend fun getWebhookStats(projectId: String?, webhookId: String): WebhookStatsDTO {
        val payload = jsonObjectNode {
            // A null projectId leaves the key out of the payload instead of sending it as null.
            projectId?.let { put("projectId", projectId) }
            put("webhookId", webhookId)
        }
        return __service.makeCallNotNull("RepositoryWebhooksService", "getWebhookStats", payload, true) {
                json, context -> parse_WebhookStatsDTO(json, context) }
    }

    override suspend fun getWebhooks(projectId: String, repoName: String): Array<WebhookWithIdDTO> {
        val payload = jsonObjectNode {
            put("projectId", projectId)
            put("repoName", repoName)
        }
        return __service.makeCallNotNull("RepositoryWebhooksService", "getWebhooks", payload, true) {
                json, context -> parse_Array_WebhookWithIdDTO(json, context) }
    }

    override suspend fun updateWebhook(projectId: String, repoName: String, webhook: WebhookWithIdDTO): Unit {
        val payload = jsonObjectNode {
            put("projectId", projectId)
            put("repoName", repoName)
            putValue("webhook") {
                value { webhook?.let { jsonify_WebhookWithIdDTO(it, this, __service.registry) }
                }
            }
        }
        __service.makeCall("RepositoryWebhooksService", "updateWebhook", payload, true)
    }
}
