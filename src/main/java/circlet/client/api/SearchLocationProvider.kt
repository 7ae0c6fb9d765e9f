/*
 * Callable that builds a new SearchLocation for "search" on each invocation.
 */
package circlet.client.api

internal object SearchLocationProvider : () -> SearchLocation {
    override fun invoke(): SearchLocation = SearchLocation("search")
}
