/*
 * Pairs a PR_Project with a WebhookWithIdDTO in one value.
 */
package circlet.client.api

data class ProjectWebhookWithIdDTO(
                val project: PR_Project,
                val webhook: WebhookWithIdDTO
)
