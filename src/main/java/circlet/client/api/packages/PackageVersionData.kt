/*
 * Serializable package version record that adds creation and update times, download count, pin
 * flag, comment and disk size to the PackageVersion identity.
 */
package circlet.client.api.packages

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class PackageVersionData(
    override val type: PackageType,
    override val repository: String,
    override val name: String,
    override val version: String,
    override val tags: List<String>? = null,
    var created: Long? = null,
    var updated: Long? = null,
    var downloads: Long? = null,
    var pinned: Boolean = false,
    var comment: String? = null,
    var diskSize: Long? = 0
) : PackageVersion
