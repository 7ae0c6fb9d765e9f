/*
 * Keeps only the unmarked items from a map item list, preserving their order.
 */
package circlet.teams

import libraries.coroutines.extra.Lifetimed

internal object UnmarkedItemsFilter : (Lifetimed, List<MapItem>) -> List<UnmarkedMapItem> {
    override fun invoke(lt: Lifetimed, items: List<MapItem>): List<UnmarkedMapItem> =
        items.filterIsInstance<UnmarkedMapItem>()
}
