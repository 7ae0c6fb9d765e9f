/*
 * Declares the HTTP API of the applications resource as suspend functions, each bound to a route
 * by a Rest or Http annotation. Every function except refreshMenuExtensions also carries a Rights
 * permission. Apps are created, fetched, queried, updated, archived and restored, and most routes
 * select an app by its string id. The same id reaches per-app secrets, the signing key, the
 * verification token and SSH keys. DefaultParameterValues repeats each Kotlin default as a string,
 * so the annotation and the signature must be changed together whenever a parameter is added or
 * its default changes.
 */
package circlet.client.api.apps

import circlet.common.permissions.CreateApplications
import circlet.common.permissions.DeleteApplications
import circlet.common.permissions.EditApplications
import circlet.common.permissions.ViewApplicationSecrets
import circlet.common.permissions.ViewApplications
import circlet.platform.api.AccessRecord
import circlet.platform.api.KOption
import circlet.platform.api.Ref
import circlet.platform.api.annotations.DefaultParameterValues
import circlet.platform.api.annotations.Http
import circlet.platform.api.annotations.HttpApi
import circlet.platform.api.annotations.Rest
import circlet.platform.api.annotations.Rights

@HttpApi(resource = "applications")
interface Applications {

    /**
     * Only name is required; every other parameter defaults to null both in Kotlin and in the
     * annotation, so a call with just a name passes null for client id, secret, flows, redirect
     * URIs and endpoint.
     */
    @DefaultParameterValues(
        params = [
            DefaultParameterValues.Param(name = "clientId", defaultValue = "null"),
            DefaultParameterValues.Param(name = "clientSecret", defaultValue = "null"),
            DefaultParameterValues.Param(name = "clientCredentialsFlowEnabled", defaultValue = "null"),
            DefaultParameterValues.Param(name = "codeFlowEnabled", defaultValue = "null"),
            DefaultParameterValues.Param(name = "codeFlowRedirectURIs", defaultValue = "null"),
            DefaultParameterValues.Param(name = "implicitFlowEnabled", defaultValue = "null"),
            DefaultParameterValues.Param(name = "implicitFlowRedirectURIs", defaultValue = "null"),
            DefaultParameterValues.Param(name = "endpointUri", defaultValue = "null")
        ]
    )
    @Rest.Create
    @Rights(CreateApplications::class)
    suspend fun createApp(
            name: String,
            clientId: String? = null,
            clientSecret: String? = null,
            clientCredentialsFlowEnabled: Boolean? = null,
            codeFlowEnabled: Boolean? = null,
            codeFlowRedirectURIs: String? = null,
            implicitFlowEnabled: Boolean? = null,
            implicitFlowRedirectURIs: String? = null,
            endpointUri: String? = null
    ): Ref<ES_App>

    /**
     * Reads one app by id under ViewApplications and returns a reference rather than the full
     * record.
     */
    @DefaultParameterValues(params = [])
    @Rest.Get
    @Rights(ViewApplications::class)
    suspend fun getAppById(id: String): Ref<ES_App>

    /**
     * The result is nullable, so callers must handle a missing access record.
     */
    @DefaultParameterValues(params = [])
    @Http.Get(path = "{id}/last-client-credentials-access", displayName = "Get Last Client Credentials Access Info")
    @Rights(ViewApplications::class)
    suspend fun getLastClientCredentialsAccess(id: String): AccessRecord?

    @DefaultParameterValues(params = [DefaultParameterValues.Param(name = "withArchived", defaultValue = "false")])
    @Rest.Query
    @Rights(ViewApplications::class)
    suspend fun getApps(query: String, withArchived: Boolean = false): List<Ref<ES_App>>

    /**
     * Uses the separate ViewApplicationSecrets right, as getSigningKey and getVerificationToken
     * do, rather than ViewApplications.
     */
    @DefaultParameterValues(params = [])
    @Http.Get(path = "{id}/client-secret", displayName = "Get Client Secret")
    @Rights(ViewApplicationSecrets::class)
    suspend fun getAppSecret(id: String): String?

    @DefaultParameterValues(
        params = [
            DefaultParameterValues.Param(name = "name", defaultValue = "null"),
            DefaultParameterValues.Param(name = "clientSecret", defaultValue = "null"),
            DefaultParameterValues.Param(name = "clientCredentialsFlowEnabled", defaultValue = "null"),
            DefaultParameterValues.Param(name = "codeFlowEnabled", defaultValue = "null"),
            DefaultParameterValues.Param(name = "codeFlowRedirectURIs", defaultValue = "KOption.none()"),
            DefaultParameterValues.Param(name = "implicitFlowEnabled", defaultValue = "null"),
            DefaultParameterValues.Param(name = "implicitFlowRedirectURIs", defaultValue = "KOption.none()"),
            DefaultParameterValues.Param(name = "endpointUri", defaultValue = "KOption.none()")
        ]
    )
    /**
     * The redirect URI parameters and endpointUri use KOption, defaulting to KOption.none(), which
     * keeps "not supplied" apart from a supplied value. The plain nullable parameters default to
     * null and cannot draw that distinction. The returned reference is nullable.
     */
    @Rest.Update
    @Rights(EditApplications::class)
    suspend fun updateApp(
            id: String,
            name: String? = null,
            clientSecret: String? = null,
            clientCredentialsFlowEnabled: Boolean? = null,
            codeFlowEnabled: Boolean? = null,
            codeFlowRedirectURIs: KOption<String> = KOption.none(),
            implicitFlowEnabled: Boolean? = null,
            implicitFlowRedirectURIs: KOption<String> = KOption.none(),
            endpointUri: KOption<String> = KOption.none()
    ): Ref<ES_App>?

    @DefaultParameterValues(params = [])
    @Http.Post(path = "{id}/client-secret/regenerate")
    @Rights(EditApplications::class)
    suspend fun regenerateAppSecret(id: String)

    /**
     * Bound to the Rest delete route and guarded by DeleteApplications.
     */
    @DefaultParameterValues(params = [])
    @Rest.Delete
    @Rights(DeleteApplications::class)
    suspend fun archiveApp(id: String)

    /**
     * Posts to {id}/restore and is governed by EditApplications, not DeleteApplications.
     */
    @DefaultParameterValues(params = [])
    @Http.Post(path = "{id}/restore", displayName = "Restore Application")
    @Rights(EditApplications::class)
    suspend fun restoreApp(id: String)

    /**
     * Regenerate routes return Unit, so a caller who needs the key must call getSigningKey
     * separately, which requires ViewApplicationSecrets.
     */
    @DefaultParameterValues(params = [])
    @Http.Post(path = "{id}/signing-key/regenerate")
    @Rights(EditApplications::class)
    suspend fun regenerateSigningKey(id: String)

    @DefaultParameterValues(params = [])
    @Http.Get(path = "{id}/signing-key")
    @Rights(ViewApplicationSecrets::class)
    suspend fun getSigningKey(id: String): String?

    @DefaultParameterValues(params = [])
    @Http.Post(path = "{id}/verification-token/regenerate")
    @Rights(EditApplications::class)
    suspend fun regenerateVerificationToken(id: String)

    /**
     * Nullable like the other secret getters and guarded by the same ViewApplicationSecrets right.
     */
    @DefaultParameterValues(params = [])
    @Http.Get(path = "{id}/verification-token")
    @Rights(ViewApplicationSecrets::class)
    suspend fun getVerificationToken(id: String): String?

    @DefaultParameterValues(params = [])
    @Http.Post(path = "{id}/ssh-keys", displayName = "Add Ssh Key")
    @Rights(EditApplications::class)
    suspend fun addAppSshKey(id: String, publicKey: String, comment: String)

    /**
     * Listing keys needs only ViewApplications, while adding or deleting a key needs
     * EditApplications.
     */
    @DefaultParameterValues(params = [])
    @Http.Get(path = "{id}/ssh-keys")
    @Rights(ViewApplications::class)
    suspend fun getAppSshKeys(id: String): List<ES_SshKey>

    /**
     * The key to remove is chosen by the fingerprint path segment, not by the public key text
     * given to addAppSshKey.
     */
    @DefaultParameterValues(params = [])
    @Http.Delete(path = "{id}/ssh-keys/{fingerprint}")
    @Rights(EditApplications::class)
    suspend fun deleteAppSshKey(id: String, fingerprint: String)

    /**
     * This is the only route without Rights. appId is nullable but has no default in either the
     * signature or the annotation, so callers must pass it explicitly, even when it is null.
     */
    @DefaultParameterValues(params = [])
    @Http.Post(path = "refresh-menu")
    suspend fun refreshMenuExtensions(appId: String?)
}
