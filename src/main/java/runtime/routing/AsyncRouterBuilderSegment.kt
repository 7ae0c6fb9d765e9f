/*
 * Invoking it runs the handler for a matched head segment on a child builder scoped to the
 * remaining path.
 */
package runtime.routing

class AsyncRouterBuilderSegment(
    private val builder: AsyncRouter.Builder,
    private val tail: String,
    private val handler: suspend (AsyncRouter.Builder, String) -> Unit,
    private val head: String
) {
    suspend operator fun invoke(): RouteResult? {
        // Sub, parameters and fragment carry over; only the input narrows to tail.
        val inner = AsyncRouter.Builder(builder.sub, tail, builder.parameters, builder.fragmentString)
        return inner.runRec { handler(this, head) }
    }
}
