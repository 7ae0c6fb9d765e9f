/*
 * Describes one row of go-to results: its sort key and weight, display text, icon, badges and
 * flags, and the details behind it.
 */
package circlet.gotoEverything

import circlet.m2.ui.ChatIcon
import platform.client.ui.FontIcon
import runtime.batchSource.SortableItem

class GotoItem(
    override val key: String,
    override val weight: Int,
    val text: String,
    val details: GotoItemDetails?,
    val icon: ChatIcon? = null,
    val context: Boolean = false,
    val mainTextDetails: String? = null,
    val secondaryText: List<String>? = null,
    val star: Boolean = false,
    val count: Int? = null,
    val status: StatusBadge? = null,
    val hasUnread: Boolean? = null,
    val secondaryActionText: String? = null,
    val showIndicator: Boolean = true,
    val indicatorIcon: FontIcon? = null,
    val link: Boolean = false,
    val highlighted: Boolean = false
) : SortableItem {

    /**
     * Two items are equal when they have the same runtime class and key, whatever their text,
     * weight or other fields differ. hashCode uses only the key, so it stays consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other != null && this::class == other::class && key == (other as GotoItem).key
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }
}
