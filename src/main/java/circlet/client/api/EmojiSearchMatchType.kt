package circlet.client.api

/**
 * How the query matched an emoji: by its name or by one of its aliases.
 */
enum class EmojiSearchMatchType {
    /**
     * Name and Alias are the only ways a match is reported.
     */
    Name,
    Alias
}
