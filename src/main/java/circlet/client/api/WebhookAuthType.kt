/*
 * Lists the two webhook auth kinds, each with a display title.
 */
package circlet.client.api

enum class WebhookAuthType(val title: String) {
    BASIC("Basic"),
    BEARER("Bearer")
}
