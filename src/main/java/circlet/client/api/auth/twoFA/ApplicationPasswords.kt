/*
 * Declares the HTTP contract for a profile's application passwords under the
 * team-directory/profiles resource: create, list, update and delete. Each call is addressed by the
 * {profile} path segment. Update and delete also need the passwordId taken from an existing
 * password record.
 */
package circlet.client.api.auth.twoFA

import circlet.client.api.ProfileIdentifier
import circlet.platform.api.annotations.HttpApi
import circlet.platform.api.annotations.Rest

import runtime.batch.Batch
import runtime.batch.BatchInfo

@HttpApi(resource = "team-directory/profiles")
interface ApplicationPasswords {
    /**
     * @param [name] — a name for the password
     * @return a pair of [ES_ApplicationPassword] and a plain [String] password
     */
    @Rest.Create(path = "{profile}/application-passwords")
    suspend fun createApplicationPassword(
        profile: ProfileIdentifier,
        name: String,
        scope: String
    ): Pair<ES_ApplicationPassword, String>

    /**
     * The caller's batchInfo is sent with the profile, and the matching slice of that profile's
     * passwords comes back as a Batch.
     */
    @Rest.Query(path = "{profile}/application-passwords")
    suspend fun applicationPasswords(
        batchInfo: BatchInfo,
        profile: ProfileIdentifier
    ): Batch<ES_ApplicationPassword>

    /**
     * name and scope both default to null, so a call may pass only the one it changes.
     */
    @Rest.Update(path = "{profile}/application-passwords/{passwordId}")
    suspend fun updateApplicationPassword(
        profile: ProfileIdentifier,
        passwordId: String,
        name: String? = null,
        scope: String? = null
    )

    @Rest.Delete(path = "{profile}/application-passwords/{passwordId}")
    suspend fun deleteApplicationPassword(
        profile: ProfileIdentifier,
        passwordId: String
    )
}
