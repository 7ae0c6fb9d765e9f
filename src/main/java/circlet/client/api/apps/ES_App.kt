/*
 * Serializable record of an app registration: owner, OAuth client id, which grant flows are on
 * with their redirect URIs, an endpoint, and whether a verification token and signing key exist.
 */
package circlet.client.api.apps

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

/**
 * Redirect URIs are single nullable strings, the token and key appear only as flags, and arenaId
 * defaults to AppArena.prefix.
 */
@ApiSerializable
data class ES_App(
        override val id : String,
        val owner: Ref<TD_MemberProfile>?,
        val clientId : String,
        val name : String,
        val applicationType : ApplicationType?,
        val clientCredentialsFlowEnabled : Boolean,
        val codeFlowEnabled : Boolean,
        val codeFlowRedirectURIs : String?,
        val implicitFlowEnabled : Boolean,
        val implicitFlowRedirectURIs : String?,
        val endpointURI : String?,
        val hasVerificationToken: Boolean,
        val hasSigningKey : Boolean,
        override val archived : Boolean,
        override val arenaId: String = AppArena.prefix
) : ARecord
{
    // Declared outside the constructor, so data-class equals, hashCode, copy and toString ignore
    // it.
    override var temporaryId: String? = null
}
