/*
 * Repository modes HOSTING and PROXY, ordered 0 and 1 through OrderedEnum.
 */
package circlet.client.api.packages

import platform.common.OrderedEnum

enum class PackageRepositoryMode(override val orderNumber: Int) : OrderedEnum {
    HOSTING(0), PROXY(1)
}
