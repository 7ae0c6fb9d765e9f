package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

/**
 * Kind of a chat channel. prefix() is the channel type string that contacts carry in channelType
 * and that the settings links compare against. Types carry no state, so two instances of one type
 * are equal (ContactGroupByType and ChannelTypeUnreadStatusRecord are data classes over them).
 */
@ApiSerializable
abstract class ChannelType {
    abstract fun prefix(): String

    /**
     * Equality goes by prefix alone, so two subclasses that return the same prefix would count as
     * equal. Each prefix must stay unique.
     */
    override fun equals(other: Any?): Boolean = other is ChannelType && other.prefix() == prefix()

    /**
     * Matches equals, since equal prefixes give equal hashes, so instances work as map keys and
     * inside data classes.
     */
    override fun hashCode(): Int = prefix().hashCode()
}

@ApiSerializable
class ChannelTypeP2P : ChannelType() {
    /**
     * Contacts carry these strings as their channelType, so changing a literal breaks matching
     * against existing contacts.
     */
    override fun prefix(): String = "p2p"
}

@ApiSerializable
class ChannelTypeA2P : ChannelType() {
    override fun prefix(): String = "a2p"
}

@ApiSerializable
class ChannelTypeThread : ChannelType() {
    override fun prefix(): String = "thread"
}

@ApiSerializable
class ChannelTypeShared : ChannelType() {
    override fun prefix(): String = "shared"
}

@ApiSerializable
class ChannelTypeConversation : ChannelType() {
    override fun prefix(): String = "conversation"
}

@ApiSerializable
class ChannelTypeNamedPrivate : ChannelType() {
    override fun prefix(): String = "named-private"
}

@ApiSerializable
class ChannelTypePublicFeed : ChannelType() {
    override fun prefix(): String = "public-feed"
}

@ApiSerializable
class ChannelTypeTeam : ChannelType() {
    override fun prefix(): String = "team"
}

@ApiSerializable
class ChannelTypeLocation : ChannelType() {
    override fun prefix(): String = "location"
}

@ApiSerializable
class ChannelTypeMention : ChannelType() {
    override fun prefix(): String = "mention"
}

/**
 * "code-disc" and "review" are the types that the contact icons draw as code review channels.
 */
@ApiSerializable
class ChannelTypeCodeDiscussion : ChannelType() {
    override fun prefix(): String = "code-disc"
}

@ApiSerializable
class ChannelTypeCodeReview : ChannelType() {
    override fun prefix(): String = "review"
}

@ApiSerializable
class ChannelTypeReviewDiscussion : ChannelType() {
    override fun prefix(): String = "review-disc"
}

/**
 * Type of contacts whose channel info is no longer known.
 */
@ApiSerializable
class ChannelTypeObsolete : ChannelType() {
    override fun prefix(): String = "obsolete"
}

@ApiSerializable
class ArticleChannelType : ChannelType() {
    override fun prefix(): String = "article"
}

@ApiSerializable
class BillingFeed : ChannelType() {
    /**
     * Uses the shared BillingFeedPrefix constant, so it stays equal wherever that constant is
     * compared.
     */
    override fun prefix(): String = BillingFeedPrefix
}
