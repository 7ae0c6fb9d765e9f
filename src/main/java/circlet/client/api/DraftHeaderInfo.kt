/*
 * Read-only summary of a draft: identity, container and folder, authorship, timestamps, sharing,
 * publication and deletion state.
 */
package circlet.client.api

import circlet.platform.api.KDateTime
import circlet.platform.api.Ref

interface DraftHeaderInfo {
    val id: String
    val title: String
    val containerInfo: DocumentContainerInfo
    val folder: Ref<DocumentFolderRecord>?
    val author: Ref<TD_MemberProfile>?
    val modified: KDateTime
    val created: KDateTime ?
    val modifiedBy: CPrincipal ?
    val shared: Boolean
    val publicationDetails2: PublicationDetails ?
    val deleted: Boolean?

    fun notEmptyTitle(): String {
        // Only an empty title is replaced with "Untitled"; a title of spaces is kept.
        return title.takeIf { it.isNotEmpty() } ?: "Untitled"
    }
}
