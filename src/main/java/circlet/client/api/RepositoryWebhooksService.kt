/*
 * Declares suspend calls that list, create, update and delete a repository's webhooks, each
 * addressed by project id and repository name, plus queries for event types and webhook
 * statistics.
 */
package circlet.client.api

import circlet.platform.api.annotations.OldHttpApi

@OldHttpApi
public interface RepositoryWebhooksService {
    public suspend fun getWebhooks(projectId: String, repoName: String): Array<WebhookWithIdDTO>
    /**
     * Takes a webhook without an id and returns a String, whereas update takes the id-bearing
     * form.
     */
    public suspend fun createWebhook(projectId: String, repoName: String, webhook: WebhookDTO): String
    public suspend fun updateWebhook(projectId: String, repoName: String, webhook: WebhookWithIdDTO)
    public suspend fun deleteWebhook(projectId: String, repoName: String, webhookId: String)

    public suspend fun getAvailableWebhookEventTypes(): Array<WebhookEventType>
    /**
     * Takes no repository name, and projectId may be null here.
     */
    public suspend fun getWebhookStats(projectId: String?, webhookId: String): WebhookStatsDTO
}
