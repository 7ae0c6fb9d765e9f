/*
 * Always throws RouteBuilderFailure, so no RouteResult is ever returned.
 */
package runtime.routing

internal suspend inline fun fragmentFailure(): RouteResult {
    throw RouteBuilderFailure()
}
