/*
 * Picks the marked items, sorts them by point creation time and numbers them from 1, so the oldest
 * point gets number 1.
 */
package circlet.teams

import circlet.platform.api.millis
import libraries.coroutines.extra.Lifetimed

internal object MarkedItemsMapper : (Lifetimed, List<MapItem>) -> List<NumberedMarkedMapItem> {
    override fun invoke(lt: Lifetimed, items: List<MapItem>): List<NumberedMarkedMapItem> =
        items.filterIsInstance<MarkedMapItem>()
            .sortedBy { it.point.created.millis }
            .mapIndexed { i, it -> NumberedMarkedMapItem(it.point, it.memberLocation, i + 1) }
}
