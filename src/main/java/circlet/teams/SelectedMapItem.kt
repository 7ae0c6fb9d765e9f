/*
 * Pairs the chosen marked item with whether it currently has focus.
 */
package circlet.teams

data class SelectedMapItem(
    val value: MarkedMapItem,
    val isFocused: Boolean
)
