/*
 * Always throws RouteBuilderFailure, so the RouteResult return type is never produced.
 */
package runtime.routing

internal suspend inline fun parameterFailure(): RouteResult {
    throw RouteBuilderFailure()
}
