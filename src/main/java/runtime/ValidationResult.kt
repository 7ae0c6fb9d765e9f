/*
 * Collects the validation errors from one check as an array.
 */
package runtime

data class ValidationResult(val errors: Array<ValidationError>)
