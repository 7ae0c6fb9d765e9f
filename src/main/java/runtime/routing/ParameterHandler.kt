/*
 * Calls the handler on this builder with the given value unchanged.
 */
package runtime.routing

internal suspend inline fun AsyncRouter.Builder.parameterHandler(
    value: String,
    handler: suspend AsyncRouter.Builder.(String) -> Unit
) {
    handler(this, value)
}
