package circlet.common.mentions

import runtime.reactive.Property

/**
 * Finds mentions in a text and resolves each one found to its data.
 */
interface MentionsResolver {
    /**
     * False while the resolver still loads what it needs; the cache waits for every resolver.
     */
    val ready: Property<Boolean>

    /**
     * By default every context is supported, the null context included.
     */
    fun support(context: MentionsContext?): Boolean = true

    /**
     * Each found mention as its client view and its range in the text.
     */
    suspend fun findAll(context: MentionsContext?, text: String): List<Pair<String, IntRange>>

    /**
     * A null result leaves the mention unresolved and does not fire the cache signal.
     */
    suspend fun resolve(context: MentionsContext?, clientView: String): MentionData?
}
