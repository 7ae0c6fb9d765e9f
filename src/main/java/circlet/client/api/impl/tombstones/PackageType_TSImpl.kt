/*
 * Implements PackageType with a read-only id that holds the same value for every instance.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.packages.PackageType

class PackageType_TSImpl : PackageType {
    override val id: String = ""
}
