/*
 * Passes value unchanged to the handler on this builder, just as parameterHandler does.
 */
package runtime.routing

internal suspend inline fun AsyncRouter.Builder.parameterOrNullHandler(
    value: String,
    handler: suspend AsyncRouter.Builder.(String) -> Unit
) {
    handler(this, value)
}
