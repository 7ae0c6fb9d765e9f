/*
 * Authentication kinds for remote connections, each with an order number from 0 to 3 and a display
 * description.
 */
package circlet.client.api.packages

import platform.common.OrderedEnum

enum class PackageRepositoryCredentials(override val orderNumber: Int, val description: String) : OrderedEnum {
    ANONYMOUS(0, "No Authentication"),
    PASSWORD(1, "Basic"),
    TOKEN(2, "Bearer Token"),
    HEADER(3, "Custom HTTP Header")
}
