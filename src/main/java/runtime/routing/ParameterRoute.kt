/*
 * Same as parameterOrNullRoute, except the child builder runs parameterHandler with the value.
 */
package runtime.routing

internal suspend fun AsyncRouter.Builder.parameterRoute(
    value: String,
    handler: suspend AsyncRouter.Builder.(String) -> Unit
): RouteResult? =
    AsyncRouter.Builder(sub, input, parameters, fragmentString)
        .runRec { parameterHandler(value, handler) }
