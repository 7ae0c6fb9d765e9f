/*
 * Serializable external record holding an organization's optional slackWorkspace, placed in the
 * OrgContactsArena prefix arena by default.
 */
package circlet.client.api

import circlet.platform.api.ExtRecord
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class OrganizationContactsRecord(
    override val id: String,
    val slackWorkspace: String?,
    override val arenaId: String = OrgContactsArena.prefix
) : ExtRecord<OrganizationRecord> {
    /**
     * Declared in the body, so data-class equals and copy ignore them.
     */
    override var temporaryId: String? = null
        private set
    override var archived: Boolean = false
        private set
}
