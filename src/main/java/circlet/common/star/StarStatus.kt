/*
 * Enumerates a starred or unstarred state, with Starred ordered first.
 */
package circlet.common.star

import platform.common.OrderedEnum

@Deprecated("use boolean instead")
public enum class StarStatus(override val orderNumber: Int) : OrderedEnum {
    Starred(0),
    Unstarred(1)
}
