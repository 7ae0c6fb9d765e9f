/*
 * Deprecated HTTP API under the applications path, replaced by Applications, for creating,
 * querying, editing, archiving and restoring OAuth services and for managing their SSH keys and
 * secrets. Each method is a suspend call gated by a @Rights permission: CreateApplications to
 * create, DeleteApplications to archive, EditApplications for other changes, ViewApplications for
 * plain reads and ViewApplicationSecrets for the client secret, signing key and verification
 * token. Methods also tagged @OldRestMethod map onto the old REST create, update, query and delete
 * kinds. Services are addressed by string id and come back as Ref<ES_Service>.
 */
package circlet.client.api.apps

import circlet.common.permissions.CreateApplications
import circlet.common.permissions.DeleteApplications
import circlet.common.permissions.EditApplications
import circlet.common.permissions.ViewApplicationSecrets
import circlet.common.permissions.ViewApplications
import circlet.platform.api.Ref
import circlet.platform.api.annotations.HttpApi
import circlet.platform.api.annotations.OldHttpApi
import circlet.platform.api.annotations.OldRestMethod
import circlet.platform.api.annotations.RESTMethodKind
import circlet.platform.api.annotations.Rights
import circlet.platform.api.oauth.OAuthServiceType

import kotlin.ReplaceWith

@OldHttpApi
@HttpApi("applications")
@Deprecated(message = "To be removed in scope of [SPACE-11678]", replaceWith = ReplaceWith("Applications"))
interface OAuthServices {
    @Rights(CreateApplications::class)
    @OldRestMethod(kind = RESTMethodKind.CREATE)
    suspend fun createOAuthService(
        name: String,
        type: OAuthServiceType,
        redirectURIs: String?,
        clientId: String?,
        clientSecret: String?,
        endpointUri: String?
    ): Ref<ES_Service>

    @Rights(ViewApplicationSecrets::class)
    suspend fun getOAuthServiceSecret(serviceId: String) : String

    @Rights(ViewApplications::class)
    suspend fun getOAuthServiceById(id: String): Ref<ES_Service>

    @Rights(EditApplications::class)
    @OldRestMethod(kind = RESTMethodKind.UPDATE)
    suspend fun alterOAuthService(
        id: String,
        name: String? = null,
        redirectURIs: String? = null,
        clientSecret: String? = null,
        endpointUri: String? = null
    ): Ref<ES_Service>

    @Rights(ViewApplications::class)
    @OldRestMethod(kind = RESTMethodKind.QUERY)
    suspend fun services(query: String, withArchived: Boolean = false, type: OAuthServiceType? = null): List<Ref<ES_Service>>


    @Rights(ViewApplications::class)
    suspend fun getServiceSshKeys(serviceId: String): List<ES_SshKey>

    @Rights(EditApplications::class)
    suspend fun addServiceSshKey(serviceId: String, publicKey: String, comment: String)

    /**
     * Keys are removed by fingerprint, the value ES_SshKey exposes, not by the public key text.
     */
    @Rights(EditApplications::class)
    suspend fun deleteServiceSshKey(serviceId: String, fingerprint: String)

    /**
     * Archiving is exposed as the REST DELETE kind; restoreOAuthService reverses it and needs only
     * EditApplications.
     */
    @Rights(DeleteApplications::class)
    @OldRestMethod(kind = RESTMethodKind.DELETE)
    suspend fun archiveOAuthService(id: String)

    @Rights(EditApplications::class)
    suspend fun restoreOAuthService(id: String)

    /**
     * Returns nothing; fetch the new value with signingKey or verificationToken.
     */
    @Rights(EditApplications::class)
    suspend fun regenerateSigningKey(id: String)

    @Rights(EditApplications::class)
    suspend fun regenerateVerificationToken(id: String)

    @Rights(ViewApplicationSecrets::class)
    suspend fun signingKey(id: String): String

    @Rights(ViewApplicationSecrets::class)
    suspend fun verificationToken(id: String): String
}
