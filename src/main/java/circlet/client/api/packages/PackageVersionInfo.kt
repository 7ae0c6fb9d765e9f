/*
 * Serializable, read-only package version identity: type, repository, name, version and optional
 * tags. It is annotated for both the API serializer and the platform serializer.
 */
package circlet.client.api.packages

import circlet.platform.api.serialization.ApiSerializable

import platform.common.Serializable

@ApiSerializable
@Serializable
data class PackageVersionInfo(
    override val type: PackageType,
    override val repository: String,
    override val name: String,
    override val version: String,
    override val tags: List<String>? = null
) : PackageVersion
