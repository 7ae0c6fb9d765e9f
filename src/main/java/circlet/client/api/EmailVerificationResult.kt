package circlet.client.api

/**
 * Outcome of following an email verification link.
 */
enum class EmailVerificationResult {
    /**
     * Verified and AlreadyVerified are distinct, so callers can tell a first verification from a
     * repeat.
     */
    Verified,
    AlreadyVerified,
    Expired,
    NotFound
}
