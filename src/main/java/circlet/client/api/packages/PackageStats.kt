/*
 * Serializable package totals for disk size, versions and downloads, each zero by default.
 */
package circlet.client.api.packages

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class PackageStats(
    val diskSize: Long = 0,
    val versions: Long = 0,
    val downloads: Long = 0
)
