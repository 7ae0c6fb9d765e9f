/*
 * Connection states ordered through orderNumber, from not connected through connected to error.
 */
package circlet.client.api

import platform.common.OrderedEnum

enum class ConnectionState(override val orderNumber: Int) : OrderedEnum {
    NotConnected(0),
    Connected(1),
    Error(2)
}
