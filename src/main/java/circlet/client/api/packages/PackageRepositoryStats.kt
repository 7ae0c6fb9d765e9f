/*
 * Serializable repository totals, disk size and package count, both zero by default.
 */
package circlet.client.api.packages

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class PackageRepositoryStats(
    val diskSize: Long = 0,
    val packages: Int = 0
)
