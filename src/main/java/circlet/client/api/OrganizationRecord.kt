/*
 * Defines the serializable organization record, which defaults arenaId to OrgArena.prefix and
 * provides one shared placeholder instance.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.serialization.ApiSerializable
import runtime.stringUtils.ellipsize

@ApiSerializable
data class OrganizationRecord(
    override val id: String,
    val orgId: String,
    val name: String,
    val slogan: String?,
    val logoId: String?,
    val onboardingRequired: Boolean?,
    val allowDomainsEdit: Boolean?,
    override val arenaId: String = OrgArena.prefix
) : ARecord {
    /**
     * Private setters make temporaryId and archived read-only outside this class; they start as
     * null and false.
     */
    override var temporaryId: String? = null
        private set
    override var archived: Boolean = false
        private set

    companion object {
        /**
         * Placeholder with empty ids, ellipsized Loading text as name and slogan, no logo and both
         * flags false.
         */
        public val NOT_LOADED_ORG_RECORD: OrganizationRecord = OrganizationRecord(
            "", "", "Loading".ellipsize(), "Loading".ellipsize(), null, false, false
        )
    }
}
