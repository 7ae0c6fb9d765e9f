/*
 * Serializable closed set of message targets: a chat channel, a member profile, an issue or a code
 * review.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
sealed class MessageRecipient {
    /**
     * Because the class is sealed, a when over these four subclasses can be exhaustive without an
     * else branch.
     */
    class Channel(val channel: ChatChannel) : MessageRecipient()
    class Member(val member: ProfileIdentifier) : MessageRecipient()
    class Issue(val issue: String) : MessageRecipient()
    class CodeReview(val codeReview: String) : MessageRecipient()
}
