/*
 * Holds one validation message and the parameter it concerns, if any.
 */
package runtime

data class ValidationError(
    val message: String,
    val parameter: String?
)
