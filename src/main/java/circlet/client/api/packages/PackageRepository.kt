/*
 * Serializable record for a package repository that combines its PackageType, public flag,
 * optional settings and HOSTING or PROXY mode. Its arenaId defaults to PackageRepositoryArena's
 * prefix, and archived defaults to false.
 */
package circlet.client.api.packages

import circlet.platform.api.ARecord
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class PackageRepository(
    override val id: String,
    val type: PackageType,
    @Deprecated("Use name for global/project repository")
    val name: String? = null,
    @Deprecated("Use description for global/project repository")
    val description: String? = null,
    val public: Boolean = false,
    val settings: ES_PackageRepositorySettings?,
    val mode: PackageRepositoryMode,
    override val archived: Boolean = false,
    override val arenaId: String = PackageRepositoryArena.prefix
) : ARecord {
    /**
     * This is outside the constructor, so it is null until assigned after the record is built.
     */
    override var temporaryId: String? = null
}
