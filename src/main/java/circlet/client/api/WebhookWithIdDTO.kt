/*
 * Pairs a webhook's id with its WebhookDTO data.
 */
package circlet.client.api

data class WebhookWithIdDTO(val id: String, val webhookData: WebhookDTO)
