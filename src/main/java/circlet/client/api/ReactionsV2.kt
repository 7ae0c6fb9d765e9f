package circlet.client.api

import circlet.platform.api.annotations.HttpApiName

/**
 * Identifies reactions by emoji text instead of reactionTid; itemTid is exposed over HTTP as
 * "itemId".
 */
interface ReactionsV2 {

    /**
     * [itemTid]: ID of the item to add reaction to
     * [emoji]: emoji to add
     */
    suspend fun addReactionToItem(
        @HttpApiName("itemId") itemTid: String,
        emoji: String,
        group: ReactionsGroup
    )

    /**
     * [itemTid]: ID of the item to remove reaction from
     * [emoji]: emoji to remove
     */
    suspend fun removeReactionFromItem(
        @HttpApiName("itemId") itemTid: String, emoji: String, group: ReactionsGroup
    )

    /**
     * Returns the principals who reacted with this emoji on the item within the group.
     */
    suspend fun getReactedPrincipals(
        @HttpApiName("itemId") itemTid: String,
        emoji: String,
        group: ReactionsGroup
    ): List<CPrincipal>
}
