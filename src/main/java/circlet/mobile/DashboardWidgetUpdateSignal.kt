/*
 * Tells a widget's observers to refresh either everything or a single item.
 */
package circlet.mobile

sealed class DashboardWidgetUpdateSignal {
    object All : DashboardWidgetUpdateSignal()
    /**
     * `index` identifies the one item that changed.
     */
    data class Item(val index: Int) : DashboardWidgetUpdateSignal()
}
