/*
 * Immutable Package summary that adds a version count, an updated value held as a Long, and the
 * latest version string.
 */
package circlet.client.api.packages

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class PackageData(
    override val type: PackageType,
    override val repository: String,
    override val name: String,
    val versions: Long,
    val updated: Long,
    val lastVersion: String
) : Package
