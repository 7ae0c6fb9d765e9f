/*
 * Abstract serializable base for repository settings; retention parameters default to null and
 * immutable package versions default to true.
 */
package circlet.client.api.packages

import circlet.platform.api.serialization.ApiSerializable

import platform.common.Serializable

@ApiSerializable
@Serializable
abstract class ES_PackageRepositorySettings(
    var retentionPolicyParams: RetentionPolicyParams? = null,
    var immutablePackageVersions: Boolean? = true
)
