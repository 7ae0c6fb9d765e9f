/*
 * Serializable extension record for an ES_Service, holding its endpoint and flags for whether a
 * verification token and signing key exist; its arenaId defaults to ServiceDetailsArena's prefix,
 * and ES_App replaces it.
 */
package circlet.client.api.apps

import circlet.platform.api.ExtRecord
import circlet.platform.api.serialization.ApiSerializable

import kotlin.ReplaceWith

@ApiSerializable
@Deprecated(message = "To be removed in scope of [SPACE-11678]", replaceWith = ReplaceWith("ES_App"))
data class ES_ServiceDetails(
    override val id: String,
    override val archived: Boolean,
    val endpointURI: String?,
    val hasVerificationToken: Boolean?,
    val hasSigningKey: Boolean?,
    override val arenaId: String = ServiceDetailsArena.prefix
) : ExtRecord<ES_Service> {
    /**
     * Starts null and can be reassigned only from inside this class.
     */
    override var temporaryId: String? = null
        private set
}
