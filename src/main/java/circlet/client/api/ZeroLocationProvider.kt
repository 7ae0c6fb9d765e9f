/*
 * Callable that returns Location.zero on every invocation instead of building a location.
 */
package circlet.client.api

import runtime.routing.Location

internal object ZeroLocationProvider: () -> Location {
    override fun invoke(): Location = Location.zero
}
