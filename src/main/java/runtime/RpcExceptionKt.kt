/*
 * Turns a FailureInfo into one display string by checking its error categories in a fixed order,
 * falling back to a generic internal-error text when all are empty.
 */
package runtime

const val INTERNAL_SERVER_ERROR_MESSAGE = "Internal server error occurred. Please contact the server administrator or see server logs for details."

/**
 * Non-null only when all six error categories are null, which is the one case where the else
 * branches below reach it, so their !! holds.
 */
val FailureInfo.internalFailure: String? get() =
    if (authenticationError == null &&
        validationError == null &&
        securityError == null &&
        requestError == null &&
        transportError == null &&
        notFoundError == null)
        INTERNAL_SERVER_ERROR_MESSAGE else null

/**
 * The first non-null category wins, in the order authentication, security, validation, request,
 * transport, not found.
 */
fun FailureInfo.message() =
    when {
        authenticationError != null -> authenticationError
        securityError != null -> securityError
        validationError != null -> validationError.message()
        requestError != null -> requestError
        transportError != null -> transportError
        notFoundError != null -> notFoundError
        else -> internalFailure!!
    }

fun ValidationResult.message() =
    errors.firstOrNull()?.messageQuick() ?: "Validation error"

/**
 * With parameter "name" and message "too short", this gives "Validation of parameter name failed:
 * too short".
 */
fun ValidationError.messageQuick() =
    parameter?.let { "Validation of parameter $it failed: $message" } ?: message

/**
 * Unlike message(), returns the first error's raw text without the parameter prefix; an empty list
 * gives "Validation error".
 */
fun ValidationResult.messageQuick() =
    errors.firstOrNull()?.message ?: "Validation error"

fun FailureInfo.messageQuick() =
    when {
        authenticationError != null -> authenticationError
        securityError != null -> securityError
        validationError != null -> validationError.messageQuick()
        requestError != null -> requestError
        transportError != null -> transportError
        notFoundError != null -> notFoundError
        else -> internalFailure!!
    }

/**
 * For RpcException this drops the call path and keeps only the failure text; other throwables give
 * their message or, failing that, toString().
 */
val Throwable.failureMessage: String get() =
    when {
        this is RpcException -> failure.message()
        else -> message ?: toString()
    }
