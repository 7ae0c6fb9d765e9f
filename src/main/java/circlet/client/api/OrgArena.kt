/*
 * Declares the Arena for OrganizationRecord under the prefix "Org", flagged single, and builds
 * Refs to that record.
 */
package circlet.client.api

import circlet.platform.api.Arena
import circlet.platform.api.Ref
import circlet.platform.api.RefResolver

import kotlin.reflect.KClass

object OrgArena : Arena {
    override val type: KClass<OrganizationRecord> = OrganizationRecord::class
    override val prefix: String = "Org"
    override val single: Boolean = true

    /**
     * Every call returns a Ref with the same fixed id "org_record_id" and this arena's prefix; a
     * null refResolver is passed through unchanged.
     */
    fun getRef(refResolver: RefResolver?): Ref<OrganizationRecord> {
        return Ref("org_record_id", prefix, refResolver)
    }
}
