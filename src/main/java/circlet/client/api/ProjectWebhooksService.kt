/*
 * Declares suspend operations, marked as old HTTP API, that list, create, update and delete a
 * project's webhooks by projectId, plus event types and stats.
 */
package circlet.client.api

import circlet.platform.api.annotations.OldHttpApi

@OldHttpApi
interface ProjectWebhooksService {
    suspend fun getWebhooks(projectId: String): Array<WebhookWithIdDTO>
    suspend fun createWebhook(projectId: String, webhook: WebhookDTO): String
    suspend fun updateWebhook(projectId: String, webhook: WebhookWithIdDTO)
    suspend fun deleteWebhook(projectId: String, webhookId: String)
    suspend fun getAvailableWebhookEventTypes(): Array<WebhookEventType>
    suspend fun getWebhookStats(projectId: String, webhookId: String): WebhookStatsDTO
}
