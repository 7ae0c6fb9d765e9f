/*
 * Locates one message by its channel key, channel id and message id.
 */
package circlet.client.api

data class MessageLink(val channelKey: String, val channelId: String, val messageId: String)
