/*
 * Serializable record of a nav bar item string and whether it is enabled.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class NavBarMenuItem(
    val item: String,
    val enabled: Boolean
)
