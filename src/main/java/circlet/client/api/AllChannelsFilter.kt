/*
 * Filter choices for the all-channels list, each carrying its display title.
 */
package circlet.client.api

enum class AllChannelsFilter(val title: String) {
    CreatedByMe("Created by me"),
    Subscribed("Subscribed")
}
