package circlet.client.api.packages

import circlet.platform.api.serialization.ApiSerializable

/**
 * A kind of package (such as container images or Maven artifacts), known by its id.
 */
@ApiSerializable
interface PackageType {
    /**
     * The key that tells one package type from another.
     */
    val id: String
}
