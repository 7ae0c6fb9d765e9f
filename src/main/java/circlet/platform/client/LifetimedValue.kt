/*
 * Pairs a value with a lifetime source, which is created fresh unless one is passed in.
 */
package circlet.platform.client

import libraries.coroutines.extra.LifetimeSource

internal data class LifetimedValue<T>(val value: T, val lifetime: LifetimeSource = LifetimeSource())
