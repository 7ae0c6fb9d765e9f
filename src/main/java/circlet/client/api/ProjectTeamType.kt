/*
 * Lists the project team kinds, ordered by orderNumber from 1 to 3.
 */
package circlet.client.api

import platform.common.OrderedEnum

enum class ProjectTeamType(override val orderNumber: Int): OrderedEnum {
    LEGACY(1),
    MEMBERS(2),
    ATTACHED(3),
}
