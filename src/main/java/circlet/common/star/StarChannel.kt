/*
 * Enumerates star channels, each tied to a fixed order number through OrderedEnum.
 */
package circlet.common.star

import platform.common.OrderedEnum

@Deprecated("delete after DeleteStarChannelsMigration will be complete")
public enum class StarChannel(override val orderNumber: Int) : OrderedEnum {
    All(0),

    Blogs(1),

    Schedules(2)
}
