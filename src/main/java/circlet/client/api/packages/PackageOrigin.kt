/*
 * Sealed origin of a package: either a Build with an optional name and URL, or a bare Url.
 */
package circlet.client.api.packages

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
sealed class PackageOrigin {
    class Build(val name: String?, val url: String?) : PackageOrigin()
    class Url(val url: String) : PackageOrigin()
}
