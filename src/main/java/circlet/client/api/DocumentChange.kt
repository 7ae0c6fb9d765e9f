/*
 * One history entry of a document: its date and whose edits it holds.
 */
package circlet.client.api

import circlet.platform.api.KDateTime

class DocumentChange(val date: KDateTime, val details: DocumentMetaChangeDetails)
