/*
 * Columns the all-channels list can be sorted by, each with its display title.
 */
package circlet.client.api

enum class AllChannelsSortColumn(val title: String) {
    Name("Name"),
    Subscribers("Subscribers"),
    Created("Created"),
    Subscription("Subscription")
}
