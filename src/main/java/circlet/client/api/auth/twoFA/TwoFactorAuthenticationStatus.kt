package circlet.client.api.auth.twoFA

/**
 * Whether a profile's two-factor authentication is on, set up but switched off, or not set up yet.
 */
enum class TwoFactorAuthenticationStatus {
    ACTIVE,
    /**
     * Set up but off; unlike NOT_SET_UP, something is configured.
     */
    NOT_ACTIVE,
    NOT_SET_UP
}
