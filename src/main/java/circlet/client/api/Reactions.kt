/*
 * Defines suspend operations to add, remove and list reactions on an item, and to look up reaction
 * types. Each deprecated channel-based call has a counterpart ending in 2 that takes a
 * ReactionsGroup.
 */
package circlet.client.api

import circlet.platform.api.Ref

public interface Reactions {
    /***********************************
     * !!! DEPRECATED !!!
     * Use other method to add reaction, accepting ReactionsGroup as parameter
     */
    @Deprecated("use corresponding method with ReactionsGroup parameter")
    public suspend fun addReactionToItem(itemTid: String, reactionTid: String, channelTid: String)

    @Deprecated("use corresponding method with ReactionsGroup parameter")
    public suspend fun removeReactionFromItem(itemTid: String, reactionTid: String, channelTid: String)

    @Deprecated("use corresponding method with ReactionsGroup parameter")
    public suspend fun getReactedPrincipals(itemTid: String, reactionTid: String, channelTid: String): List<CPrincipal>

    /**
     * Takes the same item and reaction ids as the deprecated call, but uses a ReactionsGroup in
     * place of the channel id.
     */
    public suspend fun addReactionToItem2(itemTid: String, reactionTid: String, group: ReactionsGroup)
    public suspend fun removeReactionFromItem2(itemTid: String, reactionTid: String, group: ReactionsGroup)
    public suspend fun getReactedPrincipals2(itemTid: String, reactionTid: String, group: ReactionsGroup): List<CPrincipal>
    /**
     * The query defaults to empty, and the returned array may be null.
     */
    public suspend fun reactionTypes(query: String = ""): Array<Ref<ReactionTypeRecord>>?
}
