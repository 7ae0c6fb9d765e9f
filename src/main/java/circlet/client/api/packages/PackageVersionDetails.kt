package circlet.client.api.packages

import circlet.platform.api.serialization.ApiSerializable

/**
 * Details of a package version that depend on its package type.
 */
@ApiSerializable
interface PackageVersionDetails
