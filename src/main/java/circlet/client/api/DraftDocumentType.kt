/*
 * Draft editor formats, each with an order number and a display label.
 */
package circlet.client.api

import platform.common.OrderedEnum

enum class DraftDocumentType(override val orderNumber: Int, val displayName: String) : OrderedEnum {
    WYSIWYG(0, "rich text"),
    MARKDOWN(1, "Markdown");

    companion object {
        /**
         * Unknown order numbers give null.
         */
        fun fromOrder(order: Int): DraftDocumentType? = DraftDocumentType.values().singleOrNull { it.orderNumber == order }
    }
}
