/*
 * Runs decodedFragment in a child builder that copies this builder's sub, input, parameters and
 * fragment.
 */
package runtime.routing

internal suspend fun AsyncRouter.Builder.fragmentRoute(
    handler: suspend AsyncRouter.Builder.(String) -> Unit
): RouteResult? =
    AsyncRouter.Builder(sub, input, parameters, fragmentString)
        .runRec { decodedFragment(handler) }
