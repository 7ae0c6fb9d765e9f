/*
 * Pairs a webhook and its id with the information on its repository.
 */
package circlet.client.api

public data class RepositoryWebhookWithIdDTO(val repository: PR_RepositoryInfo, val webhook: WebhookWithIdDTO)
