/*
 * Groups the global, project and repository webhook lists in one object.
 */
package circlet.client.api

data class AllWebhooksDTO(
    val globalWebhooks: List<WebhookWithIdDTO>,
    val projectWebhooks: List<ProjectWebhookWithIdDTO>,
    val repoWebhooks: List<RepositoryWebhookWithIdDTO>
)
