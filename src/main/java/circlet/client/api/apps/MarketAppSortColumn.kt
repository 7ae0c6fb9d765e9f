/*
 * Columns by which market application lists can be sorted: name or last-updated time.
 */
package circlet.client.api.apps

enum class MarketAppSortColumn {
    NAME,
    LAST_UPDATED
}
