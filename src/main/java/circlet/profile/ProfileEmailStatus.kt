package circlet.profile

/**
 * What is known of one address in the profile's email form.
 */
enum class ProfileEmailStatus {
    /**
     * Declaration order sets ordinal() and compareTo(), so moving entries changes them.
     */
    UNSAVED,
    LOADING,
    UNVERIFIED,
    VERIFICATION_REQUEST_SENT,
    WELCOME_EMAIL_SENT,
    VERIFIED,
    BLOCKED
}
