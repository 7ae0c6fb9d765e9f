package circlet.platform.workspaces

/**
 * Keys of the token in auth persistence; token and expiresAt are the ones a non-interactive
 * sign-in reads back.
 */
object TokenStorageKeys {
    const val token = "token"
    const val refreshToken = "refreshToken"
    const val tokenType = "tokenType"
    /**
     * The stored key is "expires", not the constant's name.
     */
    const val expiresAt = "expires"
}
