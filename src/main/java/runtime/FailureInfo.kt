package runtime

/**
 * Why a call failed on the server; at most one category is normally set, none means an internal
 * error.
 */
class FailureInfo(
    val authenticationError: String? = null,
    val securityError: String? = null,
    validationResult: ValidationResult? = null,
    val requestError: String? = null,
    val transportError: String? = null,
    val notFoundError: String? = null
) {
    /**
     * Exposes validationResult; null when the failure was not a validation error.
     */
    val validationError: ValidationResult? = validationResult
}
