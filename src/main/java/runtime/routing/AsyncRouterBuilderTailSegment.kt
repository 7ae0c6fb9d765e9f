/*
 * Invoking it runs the handler for a final head segment, giving the child builder an empty input
 * so no path is left to match.
 */
package runtime.routing

class AsyncRouterBuilderTailSegment(
    private val builder: AsyncRouter.Builder,
    private val handler: suspend (AsyncRouter.Builder, String) -> Unit,
    private val head: String,
) {
    suspend operator fun invoke(): RouteResult? {
        val tail = AsyncRouter.Builder(
            builder.sub,
            "",
            builder.parameters,
            builder.fragmentString
        )
        return tail.runRec { handler(this, head) }
    }
}
