/*
 * Serializable record of an OAuth service registration with owner, service type, client id,
 * redirect URIs and last client-credentials access, superseded by ES_App.
 */
package circlet.client.api.apps

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.ARecord
import circlet.platform.api.AccessRecord
import circlet.platform.api.Ref
import circlet.platform.api.oauth.OAuthServiceType
import circlet.platform.api.serialization.ApiSerializable

/**
 * Unlike ES_App, redirectURIs is non-null and arenaId defaults to ServiceArena.prefix.
 */
@Deprecated("To be removed in scope of [SPACE-11678]", ReplaceWith("ES_App"))
@ApiSerializable
data class ES_Service(
        override val id: String,
        val owner: Ref<TD_MemberProfile>?,
        val type : OAuthServiceType,
        val clientId : String,
        val name : String,
        val redirectURIs : String,
        override val archived : Boolean,
        val lastClientCredentialsAccess : AccessRecord?,
        override val arenaId: String = ServiceArena.prefix
    ) : ARecord {
        /**
         * Not a constructor property, so copies start with null.
         */
        override var temporaryId: String? = null
    }
