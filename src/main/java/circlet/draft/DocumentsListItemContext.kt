/*
 * Holds the draft header for a single documents list item.
 */
package circlet.draft

import circlet.client.api.DraftHeaderInfo

class DocumentsListItemContext(
    val draft: DraftHeaderInfo
)
