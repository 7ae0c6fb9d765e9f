/*
 * Declares the ExtArena for OrganizationContactsRecord under the prefix "ContactsOrg", flagged
 * single, with OrgArena as its parent.
 */
package circlet.client.api

import circlet.platform.api.Arena
import circlet.platform.api.ExtArena

import kotlin.reflect.KClass

object OrgContactsArena : ExtArena {
    override val type: KClass<OrganizationContactsRecord> = OrganizationContactsRecord::class
    override val prefix: String = "ContactsOrg"
    override val single: Boolean = true

    /**
     * The getter returns the OrgArena object itself on every access.
     */
    override val parent: Arena
        get() = OrgArena
}
