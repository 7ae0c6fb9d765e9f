/*
 * Runs parameterOrNullHandler in a child builder copying sub, input, parameters and
 * fragmentString, returning runRec's result.
 */
package runtime.routing

internal suspend fun AsyncRouter.Builder.parameterOrNullRoute(
    value: String,
    handler: suspend AsyncRouter.Builder.(String) -> Unit
): RouteResult? =
    AsyncRouter.Builder(sub, input, parameters, fragmentString)
        .runRec { parameterOrNullHandler(value, handler) }
