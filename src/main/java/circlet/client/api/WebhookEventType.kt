/*
 * Holds one webhook event kind: its id, title and list of macro names.
 */
package circlet.client.api

data class WebhookEventType(
        val id: String,
        val title: String,
        val macros: List<String>
)
