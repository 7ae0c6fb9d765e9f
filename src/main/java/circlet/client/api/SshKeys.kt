/*
 * Declares an HTTP API under a profile's ssh-keys resource to list, add and remove the SSH public
 * keys tied to that profile.
 */
package circlet.client.api

import circlet.common.permissions.EditProfile
import circlet.platform.api.annotations.HttpApi
import circlet.platform.api.annotations.HttpApiDoc
import circlet.platform.api.annotations.Rest
import circlet.platform.api.annotations.Rights

@HttpApi(resource = "team-directory/profiles/{profile}/ssh-keys")
interface SshKeys {
    @Rest.Query
    @Rights(rights = [])
    @HttpApiDoc("List SSH public keys associated with the profile")
    suspend fun sshKeys(profile: ProfileIdentifier): List<SshKeyData>

    @Rest.Create
    @Rights(rights = [EditProfile::class])
    @HttpApiDoc("Associate an SSH public key with the profile")
    suspend fun addSshKey(profile: ProfileIdentifier, key: String, comment: String = "")

    /**
     * A key is removed by the fingerprint in the path, not by its key text.
     */
    @Rest.Delete("{fingerprint}")
    @Rights(rights = [EditProfile::class])
    @HttpApiDoc("Remove association between the profile and the SSH public key")
    suspend fun deleteSshKey(profile: ProfileIdentifier, fingerprint: String)
}
