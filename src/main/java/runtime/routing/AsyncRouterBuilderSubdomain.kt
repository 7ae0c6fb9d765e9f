/*
 * Invoking it passes the subdomain name to the handler on a child builder over the same input.
 */
package runtime.routing

class AsyncRouterBuilderSubdomain(
    private val builder: AsyncRouter.Builder,
    private val handler: suspend (AsyncRouter.Builder, String) -> Unit,
    private val name: String
) {
    suspend operator fun invoke(): RouteResult? {
        // The child gets null for sub.
        val inner = AsyncRouter.Builder(null, builder.input, builder.parameters, builder.fragmentString)
        return inner.runRec { handler(this, name) }
    }
}
