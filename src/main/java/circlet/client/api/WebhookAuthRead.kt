/*
 * Read form of webhook auth, where Basic keeps only the username and Bearer carries no token.
 */
package circlet.client.api

sealed class WebhookAuthRead {
    class Basic(val username: String) : WebhookAuthRead()
    object Bearer : WebhookAuthRead()
}
