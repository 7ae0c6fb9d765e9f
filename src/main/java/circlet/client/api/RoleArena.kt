/*
 * Declares the arena for TD_Role records, with prefix "Role" and single set to true.
 */
package circlet.client.api

import circlet.platform.api.Arena

object RoleArena : Arena {
    override val type = TD_Role::class
    override val prefix = "Role"
    override val single = true
}
