/*
 * Summarizes a publication for display. Implementers supply only the title, location, creation
 * time and unpublished state; the other members default to accessible, no unpublish details and no
 * reset.
 */
package circlet.draft

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.KDateTime
import circlet.platform.api.Ref
import runtime.routing.Location

interface PublicationInfo {
    fun title(): String
    fun location(): Location?
    fun isLocationAccessible(): Boolean = true
    fun created(): KDateTime
    fun isUnpublished(): Boolean
    fun unpublishedBy(): Ref<TD_MemberProfile>? = null
    fun unpublishedAt(): KDateTime? = null
    fun canBeResetToLastPublishedState() = false
    fun restoreActionTitle(): String = "Restore"
}
