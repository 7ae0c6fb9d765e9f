/*
 * Serializable record for a named URL parameter with its options and an optional deprecation.
 */
package circlet.platform.api.httpApi

import circlet.platform.api.ARecord
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class HA_UrlParameter(override val id: String,
                      val name: String,
                      val options: List<HA_UrlParameterOption>,
                      val deprecation: HA_Deprecation?) : ARecord {
    /**
     * The arena id is always the fixed prefix ha-url-param, never passed in.
     */
    override val arenaId: String get() = HA_UrlParameterArena.prefix

    override val archived: Boolean get() = false

    override val temporaryId: String? get() = null

}
