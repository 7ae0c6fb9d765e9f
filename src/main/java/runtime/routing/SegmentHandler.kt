/*
 * Calls the handler on this builder with head as its only argument.
 */
package runtime.routing

internal inline suspend fun AsyncRouter.Builder.segmentHandler(
    head: String,
    handler: suspend AsyncRouter.Builder.(String) -> Unit
) {
    handler(this, head)
}
