/*
 * Declares set, get and delete of one profile's VCS password, all on the same route under
 * team-directory/profiles/{profile}/vcs-password and told apart by REST verb.
 */
package circlet.client.api.td

import circlet.client.api.ProfileIdentifier
import circlet.platform.api.annotations.HttpApi
import circlet.platform.api.annotations.HttpApiDoc
import circlet.platform.api.annotations.Rest

@HttpApi(resource = "team-directory/profiles/{profile}/vcs-password")
interface VcsPasswords {
    @Rest.Update("")
    @HttpApiDoc("Set VCS password for a profile. This password can be used to access Space repositories over HTTPS.")
    suspend fun setVcsPassword(
        profile: ProfileIdentifier,
        password: String
    )

    /**
     * The result is nullable, and it carries a fingerprint and last-use time rather than the
     * password itself.
     */
    @Rest.Get("")
    @HttpApiDoc("Get VCS password for a profile.")
    suspend fun getVcsPassword(
        profile: ProfileIdentifier
    ): VcsHostingPassword?

    @Rest.Delete("")
    @HttpApiDoc("Delete VCS password for a profile.")
    suspend fun deleteVcsPassword(
        profile: ProfileIdentifier
    )
}
