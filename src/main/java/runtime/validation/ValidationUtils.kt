/*
 * Helpers that always throw ParameterValidationException. The collection and message forms build a
 * ValidationResult and then delegate to the third overload.
 */
package runtime.validation

import runtime.FailureInfo
import runtime.ValidationError
import runtime.ValidationResult

fun validationError(errors: Collection<ValidationError>): Nothing =
    validationError(ValidationResult(errors.toTypedArray()))

/**
 * Wraps a single error that can be tied to a parameter name.
 */
fun validationError(message: String, parameter: String? = null): Nothing =
    validationError(ValidationResult(arrayOf(ValidationError(message, parameter))))

fun validationError(validationResult: ValidationResult): Nothing =
    throw ParameterValidationException(FailureInfo(validationResult = validationResult))
