/*
 * Holds a document's title, text and location for previewing a publication.
 */
package circlet.draft

import circlet.client.api.DocumentLocation

class PublicationPreviewContext(
    val documentTitle: String,
    val documentText: String,
    val documentLocation: DocumentLocation
)
