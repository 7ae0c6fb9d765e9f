/*
 * Declares the per-profile two-factor authentication endpoints under team-directory/profiles, all
 * built around TOTP. By the endpoint docs, the order is: call setUpTotp to get the secret and QR
 * code, then call confirmTotp with a code the app generates. After that, updateTotp turns the
 * setting on or off, and removeTotp discards it. getTwoFactorAuthenticationStatus reports whether
 * 2FA is active, not active or not set up.
 */
package circlet.client.api.auth.twoFA

import circlet.client.api.ProfileIdentifier
import circlet.platform.api.annotations.Http
import circlet.platform.api.annotations.HttpApi
import circlet.platform.api.annotations.HttpApiDoc
import circlet.platform.api.annotations.Rest

@HttpApi(resource = "team-directory/profiles")
interface TwoFactorAuthentications {

    @Rest.Get(displayName = "Two-Factor Authentication Status", path = "{profile}/2-fa/status")
    @HttpApiDoc("""Get two-factor authentication status for a given profile id. The response indicates whether two-factor authentication is active, not active, or not set up yet.""")
    suspend fun getTwoFactorAuthenticationStatus(profile: ProfileIdentifier): TwoFactorAuthenticationStatus

    @Rest.Create(displayName = "Set up TOTP Two-Factor Authentication", path = "{profile}/2-fa/totp")
    @HttpApiDoc("""Set up two-factor authentication using TOTP (Time-based One-time Password) for a given profile id. The response will return a QR code (base64 encoded) that can be scanned with an app to setup two-factor authentication. The code that the app generates has to be confirmed in Space to enable TOTP.""")
    suspend fun setUpTotp(profile: ProfileIdentifier) : TwoFactorAuthenticationSecret

    /**
     * Posts to the confirm sub-path of the same totp resource that setUpTotp creates, and the code
     * travels as an Int.
     */
    @Http.Post(displayName = "Confirm TOTP Two-Factor Authentication Settings", path = "{profile}/2-fa/totp/confirm")
    @HttpApiDoc("""Confirm two-factor authentication for a given profile id using a TOTP (Time-based One-time Password) code from an app.""")
    suspend fun confirmTotp(
        profile: ProfileIdentifier,
        code: Int
    )

    @Rest.Update(displayName = "Update TOTP Two-Factor Authentication Settings", path = "{profile}/2-fa/totp")
    @HttpApiDoc("""Enable/disable two-factor authentication settings for a given profile id.""")
    suspend fun updateTotp(
        profile: ProfileIdentifier,
        enabled: Boolean
    )

    /**
     * Shares the {profile}/2-fa/totp path with setUpTotp and updateTotp, so only the HTTP verb
     * tells the three apart.
     */
    @Rest.Delete(displayName = "Delete current TOTP Two-Factor Authentication Settings", path = "{profile}/2-fa/totp")
    @HttpApiDoc("""Remove two-factor authentication settings for a given profile id. Previously generated TOTP (Time-based One-time Password) are rendered invalid.""")
    suspend fun removeTotp(profile: ProfileIdentifier)
}
