/*
 * Declares suspend calls to read webhooks (all at once, or as an id-bearing array), create one and
 * get back a String, update one, delete one by id, list the available event types and fetch stats
 * by id.
 */
package circlet.client.api

import circlet.platform.api.annotations.OldHttpApi

@OldHttpApi
interface GlobalWebhooksService {
    suspend fun getAllWebhooks() : AllWebhooksDTO

    suspend fun getWebhooks() : Array<WebhookWithIdDTO>

    suspend fun createWebhook(webhook : WebhookDTO) : String

     suspend fun  updateWebhook(webhook: WebhookWithIdDTO)

    suspend fun deleteWebhook(webhookId : String)

    suspend fun getAvailableWebhookEventTypes() : Array<WebhookEventType>

    suspend fun getWebhookStats(webhookId: String) : WebhookStatsDTO
}
