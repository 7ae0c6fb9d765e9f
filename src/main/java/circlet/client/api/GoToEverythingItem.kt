/*
 * Couples an integer weight with a GoToEverythingItemDetails payload; equality compares both.
 */
package circlet.client.api

data class GoToEverythingItem(
    public val weight: Int,
    public val data: GoToEverythingItemDetails
)
